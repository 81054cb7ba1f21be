/*
 * Pairs a Model whose addToStrong call sends a token and a dailyBooksId and emits a String payload
 * with a TokenView that takes a message string.
 */
package com.cj.bm.librarymanager.mvp.presenter.contract;

import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.view.TokenView;
import com.cj.jcore.mvp.model.IModel;

import io.reactivex.Observable;

public interface SubmitSuccessContract {

    interface Model extends IModel {

        Observable<ResponseResult<String>> addToStrong(String token,String dailyBooksId);

    }

    interface View extends TokenView {

        void addToStrong(String message);
    }

}
