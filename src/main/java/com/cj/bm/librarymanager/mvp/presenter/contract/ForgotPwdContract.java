/*
 * Declares the password-reset steps of the model and the view callbacks that go with them; unlike
 * most contracts here, View extends BaseView rather than TokenView.
 */
package com.cj.bm.librarymanager.mvp.presenter.contract;

import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.jcore.mvp.model.IModel;
import com.cj.jcore.mvp.view.BaseView;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public interface ForgotPwdContract {
    interface Model extends IModel {
        /**
         * getAuthCode and checkPassword return a raw okhttp3 ResponseBody, not a ResponseResult,
         * while their view callbacks take plain strings.
         */
        Observable<ResponseBody> getAuthCode(String phone);

        Observable<ResponseBody> checkPassword(String phone);

        /**
         * Returns an untyped ResponseResult, and View.resetPassword takes that same type.
         */
        Observable<ResponseResult> toResetPassword(String phone, String authcode, String passwork, String confirmpwd);
    }

    interface View extends BaseView {
        void responseAuthCode(String msg);
        void checkPassword(String msg);
        void resetPassword(ResponseResult responseResult);
    }

    interface Callback {
    }
}
