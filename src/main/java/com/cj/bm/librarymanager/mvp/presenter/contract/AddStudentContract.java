/*
 * Checks a mobile number. The model call, sent with a token, yields an AddStudent wrapped in
 * ResponseResult, and the view's checkMobile receives the unwrapped AddStudent.
 */
package com.cj.bm.librarymanager.mvp.presenter.contract;

import com.cj.bm.librarymanager.mvp.model.bean.AddStudent;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.view.TokenView;
import com.cj.jcore.mvp.model.IModel;

import io.reactivex.Observable;

public interface AddStudentContract {
    interface View extends TokenView {
        void checkMobile(AddStudent addStudent);
    }

    interface Model extends IModel {
        Observable<ResponseResult<AddStudent>> checkMobile(String mobile, String token);
    }
}
