/*
 * The model sends either a homework assignment or an evaluation for a class and student, each with
 * a list of content strings and a token. The view has one no-argument callback, addHomewrok.
 */
package com.cj.bm.librarymanager.mvp.presenter.contract;

import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.view.TokenView;
import com.cj.jcore.mvp.model.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface AssginHomeworkContract {
    interface Model extends IModel {
        Observable<ResponseResult<String>> addHomework(String token, String classId, String homeworkId, List<String> content, String studentId);

        Observable<ResponseResult<String>> addEvaluate(String token, String classId, String answerTypeId, List<String> content, String studentId);
    }

    interface View extends TokenView {
        void addHomewrok();
    }
}
