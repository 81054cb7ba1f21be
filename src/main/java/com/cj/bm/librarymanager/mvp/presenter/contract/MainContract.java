/*
 * Pairs a Model whose logout call emits an untyped ResponseResult with a View that takes that same
 * type; this View extends BaseView rather than TokenView.
 */
package com.cj.bm.librarymanager.mvp.presenter.contract;

import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.jcore.mvp.model.IModel;
import com.cj.jcore.mvp.view.BaseView;

import io.reactivex.Observable;

public interface MainContract {

    interface Model extends IModel {
        Observable<ResponseResult> logout();

    }

    interface View extends BaseView {
        void logout(ResponseResult result);
    }

}
