/*
 * Pairs a Model whose logout call emits an untyped ResponseResult with a TokenView that takes that
 * result, and adds an empty Callback interface.
 */
package com.cj.bm.librarymanager.mvp.presenter.contract;

import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.view.TokenView;
import com.cj.jcore.mvp.model.IModel;

import io.reactivex.Observable;

public interface SettingContract {

    interface Model extends IModel {
        Observable<ResponseResult> logout();

    }

    interface View extends TokenView {
        void logout(ResponseResult result);
    }

    interface Callback {

    }
}
