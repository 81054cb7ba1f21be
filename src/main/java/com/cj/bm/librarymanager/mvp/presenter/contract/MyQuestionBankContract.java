/*
 * Pairs a Model for a paged question list and for batch remove and delete calls with a TokenView
 * that takes their results.
 */
package com.cj.bm.librarymanager.mvp.presenter.contract;

import com.cj.bm.librarymanager.mvp.model.bean.AddHomeworkContent;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.view.TokenView;
import com.cj.jcore.mvp.model.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface MyQuestionBankContract {

    interface Model extends IModel {
        /**
         * Page index and size are passed as strings, and the matching View callback takes an int
         * total along with the page of contents.
         */
        Observable<ResponseResult<List<AddHomeworkContent>>> getHomeworkList(String id, String token, String pageIndex, String pageSize);
        Observable<ResponseResult<String>> removeQuestion(List<String> id);

        Observable<ResponseResult<String>> deleteQuestion(List<String> id);

    }

    interface View extends TokenView {
        void getHomeworkList(int total, List<AddHomeworkContent> contents);
        void removeQuestion(String message);
        /**
         * Takes no data, while removeQuestion takes a message string.
         */
        void deleteQuestion();

    }

}
