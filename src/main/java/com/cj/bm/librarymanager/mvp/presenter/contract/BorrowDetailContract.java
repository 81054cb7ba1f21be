/*
 * Only the view declares a method: logout, which receives a raw ResponseResult. Model and Callback
 * are empty.
 */
package com.cj.bm.librarymanager.mvp.presenter.contract;

import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.jcore.mvp.model.IModel;
import com.cj.jcore.mvp.view.BaseView;

public interface BorrowDetailContract {
    interface Model extends IModel {


    }

    interface View extends BaseView {
        void logout(ResponseResult data);
    }

    interface Callback {

    }

}
