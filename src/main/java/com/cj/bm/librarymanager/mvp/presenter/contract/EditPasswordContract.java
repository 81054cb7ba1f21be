/*
 * Declares a model call that sends the current password and the new one twice for a user, and a
 * view callback that receives a message string.
 */
package com.cj.bm.librarymanager.mvp.presenter.contract;

import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.view.TokenView;
import com.cj.jcore.mvp.model.IModel;

import io.reactivex.Observable;

public interface EditPasswordContract {
    interface Model extends IModel {
        /**
         * The two new-password values are passed separately; nothing in this contract compares
         * them.
         */
        Observable<ResponseResult<String>> editPassword(String userId,String checkPassword,String newPassword,String newPasswords);
    }

    interface View extends TokenView {
        void editPassword(String msg);
    }
}
