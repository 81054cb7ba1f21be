/*
 * Declares the model calls for requesting an auth code and logging in, both returning an untyped
 * ResponseResult, and a BaseView-based view that receives each result as is.
 */
package com.cj.bm.librarymanager.mvp.presenter.contract;

import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.jcore.mvp.model.IModel;
import com.cj.jcore.mvp.view.BaseView;

import io.reactivex.Observable;

public interface LoginContract {
    interface Model extends IModel {
        Observable<ResponseResult> getAuthCode(String phone);

        Observable<ResponseResult> login(String phone, String password);
    }

    interface View extends BaseView {
        void responseAuthCode(ResponseResult msg);
        void login(ResponseResult msg);
    }

    /**
     * Callback declares no methods.
     */
    interface Callback {
    }
}
