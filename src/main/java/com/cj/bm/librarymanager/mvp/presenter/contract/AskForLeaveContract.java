/*
 * Two request–callback pairs. The model loads a class's students as HaveClassManage items and
 * submits a leave notice for a teacher and class with a token. Each view method receives the
 * matching result: the student list or a message string.
 */
package com.cj.bm.librarymanager.mvp.presenter.contract;

import com.cj.bm.librarymanager.mvp.model.HaveClassManage;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.view.TokenView;
import com.cj.jcore.mvp.model.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface AskForLeaveContract {
    interface Model extends IModel {
        Observable<ResponseResult<List<HaveClassManage>>> getStudentList(String classId);

        Observable<ResponseResult<String>> askForLeave(String teacherId, String classId, String notice, String token);
    }

    interface View extends TokenView {
        void getStudentList(List<HaveClassManage> haveClass);

        void askForLeave(String msg);
    }
}
