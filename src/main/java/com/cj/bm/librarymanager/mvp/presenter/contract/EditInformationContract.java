/*
 * Declares a model call that sends a user's edited name, mobile number and email and yields a
 * string result, and a view callback that receives a message string.
 */
package com.cj.bm.librarymanager.mvp.presenter.contract;

import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.view.TokenView;
import com.cj.jcore.mvp.model.IModel;

import io.reactivex.Observable;

public interface EditInformationContract {
    interface Model extends IModel {
        Observable<ResponseResult<String>> editInformation(String userId,String manName,String manMobile,String manEmail);
    }

    interface View extends TokenView {
        void editInformation(String msg);
    }
}
