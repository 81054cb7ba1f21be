/*
 * Declares an empty Model and Callback and a BaseView, rather than a TokenView, whose only
 * callback takes an untyped ResponseResult through logout.
 */
package com.cj.bm.librarymanager.mvp.presenter.contract;

import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.jcore.mvp.model.IModel;
import com.cj.jcore.mvp.view.BaseView;

public interface TakedReturnDetailContract {

    interface Model extends IModel {
    }

    interface View extends BaseView {
        void logout(ResponseResult result);
    }

    interface Callback {

    }
}
