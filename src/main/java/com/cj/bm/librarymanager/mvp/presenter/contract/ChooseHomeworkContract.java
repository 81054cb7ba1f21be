/*
 * Contract for choosing homework or evaluations. The model offers paged lists of ChooseHomework
 * and ChooseEvaluate by type and class, a detail lookup for each, and homework deletion, each call
 * an Observable of ResponseResult. Every view callback matches one model call and receives the
 * unwrapped result.
 */
package com.cj.bm.librarymanager.mvp.presenter.contract;

import com.cj.bm.librarymanager.mvp.model.bean.ChooseEvaluate;
import com.cj.bm.librarymanager.mvp.model.bean.ChooseHomework;
import com.cj.bm.librarymanager.mvp.model.bean.Evaluate;
import com.cj.bm.librarymanager.mvp.model.bean.Homework;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.view.TokenView;
import com.cj.jcore.mvp.model.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface ChooseHomeworkContract {
    interface Model extends IModel {
        Observable<ResponseResult<List<ChooseHomework>>> getHomeworkList(String homeworkType, String classId, String pageSize, String token);

        Observable<ResponseResult<Homework>> getHomeworkDetail(String homeworkId);

        Observable<ResponseResult<String>> deleteHomework(String homeworkId);

        /**
         * Parameter order differs from getHomeworkList: the token comes first and the type last,
         * so arguments cannot be passed in the same order.
         */
        Observable<ResponseResult<List<ChooseEvaluate>>> getEvaluateList(String token, String classId, String pageSize, String evaluateType);

        Observable<ResponseResult<List<Evaluate>>> getEvaluateDetail(String evaluateId);
    }

    interface View extends TokenView {
        void getHomeworkList(int total, List<ChooseHomework> chooseHomework);

        void getHomeworkDetail(Homework homework);

        void deleteHomework(String msg);

        void getEvaluateList(int total, List<ChooseEvaluate> chooseEvaluates);

        void getEvaluateDetail(List<Evaluate> evaluates);
    }
}
