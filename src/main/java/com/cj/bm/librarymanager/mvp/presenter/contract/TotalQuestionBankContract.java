/*
 * Pairs a Model that fetches TotalQuestionBank entries by id and token as an Observable of
 * ResponseResult with a TokenView whose callback takes the wrapped list and no total count.
 */
package com.cj.bm.librarymanager.mvp.presenter.contract;

import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.model.bean.TotalQuestionBank;
import com.cj.bm.librarymanager.mvp.view.TokenView;
import com.cj.jcore.mvp.model.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface TotalQuestionBankContract {

    interface Model extends IModel {

        Observable<ResponseResult<List<TotalQuestionBank>>> getQuestionBankList(String id, String token);

    }

    interface View extends TokenView {
        void getQuestionBankList(List<TotalQuestionBank> banks);
    }

}
