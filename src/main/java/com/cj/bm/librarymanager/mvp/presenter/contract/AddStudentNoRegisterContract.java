/*
 * The model adds a student by name, phone, class, sex, operator and school, returning a
 * ResponseResult of String. The view's addStudent receives a message string.
 */
package com.cj.bm.librarymanager.mvp.presenter.contract;

import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.view.TokenView;
import com.cj.jcore.mvp.model.IModel;

import io.reactivex.Observable;

public interface AddStudentNoRegisterContract {
    interface Model extends IModel {
        Observable<ResponseResult<String>> addStudent(String studentName, String studentPhone, String classId, String sex, String operatorId, String schoolId);
    }

    interface View extends TokenView {
        void addStudent(String msg);
    }
}
