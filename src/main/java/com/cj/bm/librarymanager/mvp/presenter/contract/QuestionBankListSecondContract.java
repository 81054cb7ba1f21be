/*
 * Pairs a Model of parallel question-bank and evaluation-bank operations on second-level entries
 * with a TokenView of two callbacks. The operations are add by title, edit, delete and paged
 * listing.
 */
package com.cj.bm.librarymanager.mvp.presenter.contract;

import com.cj.bm.librarymanager.mvp.model.bean.QuestionBankListSecond;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.view.TokenView;
import com.cj.jcore.mvp.model.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface QuestionBankListSecondContract {

    interface Model extends IModel {

        Observable<ResponseResult<String>> addSec( String token,String title);
        Observable<ResponseResult<String>> addEvaluateSec(String token,String title);
        /**
         * The edit calls take an id and a token but no new title, while the add calls take a token
         * and a title.
         */
        Observable<ResponseResult<String>> editSec(String id, String token);
        Observable<ResponseResult<String>> editEvaluateSec(String id, String token);
        /**
         * Both delete calls take only an id, with no token.
         */
        Observable<ResponseResult<String>> deleteSec(String id);
        Observable<ResponseResult<List<QuestionBankListSecond>>> getQuestionBankListSecond(String token,String pageIndex, String pageSize);
        /**
         * Both list calls emit QuestionBankListSecond items, so the single View list callback,
         * which also takes an int total, matches either result type.
         */
        Observable<ResponseResult<List<QuestionBankListSecond>>> getEvaluateBankListSecond(String token,String pageIndex, String pageSize);
        Observable<ResponseResult<String>> deleteEvaluateSec(String id);
    }

    interface View extends TokenView {
        void addSuccess(String message);
        void getQuestionBankListSecond(int total, List<QuestionBankListSecond> items);

    }

}
