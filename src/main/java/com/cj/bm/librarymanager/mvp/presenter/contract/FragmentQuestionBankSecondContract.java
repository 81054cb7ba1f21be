/*
 * Declares two model lookups of FragmentQuestionBankSecond lists, one for the question bank and
 * one for the evaluate bank, and one view callback shared by both.
 */
package com.cj.bm.librarymanager.mvp.presenter.contract;

import com.cj.bm.librarymanager.mvp.model.bean.FragmentQuestionBankSecond;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.view.TokenView;
import com.cj.jcore.mvp.model.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface FragmentQuestionBankSecondContract {
    interface Model extends IModel {
        Observable<ResponseResult<List<FragmentQuestionBankSecond>>> getQuestionBankList(String userId, String bankId, String stuId);
        /**
         * Takes the same user, bank and student ids in the same order as getQuestionBankList.
         */
        Observable<ResponseResult<List<FragmentQuestionBankSecond>>> getEvaluateBankList(String userId, String bankId, String stuId);

    }

    interface View extends TokenView {
        /**
         * The int code passed with the list is the only parameter that can distinguish the two
         * lookups' results.
         */
        void getQuestionBankList(int code, List<FragmentQuestionBankSecond> questionBanks);
    }
}
