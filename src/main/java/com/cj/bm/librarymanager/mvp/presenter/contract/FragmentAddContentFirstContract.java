/*
 * Declares two model lookups for a page of second-level bank items, one for the question bank and
 * one for the evaluate bank, and a single view callback for the results.
 */
package com.cj.bm.librarymanager.mvp.presenter.contract;

import com.cj.bm.librarymanager.mvp.model.bean.QuestionBankListSecond;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.view.TokenView;
import com.cj.jcore.mvp.model.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface FragmentAddContentFirstContract {
    interface Model extends IModel {
        /**
         * Both lookups take identical arguments, including pageIndex as a string, and share the
         * QuestionBankListSecond result type.
         */
        Observable<ResponseResult<List<QuestionBankListSecond>>> getQuestionBankListSecond(String userId, String bankId, String type, String pageIndex);
        Observable<ResponseResult<List<QuestionBankListSecond>>> getEvaluateBankListSecond(String userId, String bankId, String type, String pageIndex);
    }

    interface View extends TokenView {
        /**
         * One callback serves both lookups and carries an int type alongside the list.
         */
        void getQuestionBankListSecond(int type, List<QuestionBankListSecond> questionBankListSeconds);
    }
}
