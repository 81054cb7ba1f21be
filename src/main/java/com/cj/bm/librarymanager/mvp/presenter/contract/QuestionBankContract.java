/*
 * Pairs a Model for homework and evaluation question banks with a TokenView of four callbacks. The
 * Model covers paged listing, deletion, removal and copying, and the batch calls take lists of
 * ids.
 */
package com.cj.bm.librarymanager.mvp.presenter.contract;

import com.cj.bm.librarymanager.mvp.model.bean.AddHomeworkContent;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.view.TokenView;
import com.cj.jcore.mvp.model.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface QuestionBankContract {

    interface Model extends IModel {
        Observable<ResponseResult<List<AddHomeworkContent>>> getHomeworkList(String id, String token, String pageIndex, String pageSize);
        /**
         * Deletion takes a token, while removal and the two copy calls take only the id list.
         */
        Observable<ResponseResult<String>> deleteQuestion(List<String> id,String token);
        Observable<ResponseResult<String>> removeQuestion(List<String> id);
        Observable<ResponseResult<String>> copyHomework(List<String> id);//作业列表题目复制
        Observable<ResponseResult<String>> copyEvaluate(List<String> id);//测评列表题目复制
        /**
         * Returns the same AddHomeworkContent list type as getHomeworkList; the View has no
         * separate callback for evaluation lists or evaluation deletion.
         */
        Observable<ResponseResult<List<AddHomeworkContent>>> getEvaluateList(String id, String token, String pageIndex, String pageSize);//测评题库获取
        Observable<ResponseResult<String>> deleteEvaluate(List<String> id,String token);//测评题库删除
    }

    interface View extends TokenView {
        void getHomeworkList(int total, List<AddHomeworkContent> contents);
        void deleteQuestion();
        void removeQuestion(String message);
        void copyHomework(String message);
    }

}
