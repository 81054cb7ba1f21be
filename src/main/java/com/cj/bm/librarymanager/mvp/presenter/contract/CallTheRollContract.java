/*
 * Roll call. The model loads a class's CallTheRoll entries and sends a submits list and a delete
 * list of CallTheRollSubmit in one request. The view gets the entries together with a message, and
 * a message after submission.
 */
package com.cj.bm.librarymanager.mvp.presenter.contract;

import com.cj.bm.librarymanager.mvp.model.bean.CallTheRoll;
import com.cj.bm.librarymanager.mvp.model.bean.CallTheRollSubmit;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.view.TokenView;
import com.cj.jcore.mvp.model.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface CallTheRollContract {
    interface Model extends IModel {
        Observable<ResponseResult<List<CallTheRoll>>> getStudentList(String classId);

        Observable<ResponseResult<String>> submit(List<CallTheRollSubmit> submits, List<CallTheRollSubmit> delete);
    }

    interface View extends TokenView {
        void getStudentList(List<CallTheRoll> callTheRolls, String msg);

        void submit(String msg);
    }
}
