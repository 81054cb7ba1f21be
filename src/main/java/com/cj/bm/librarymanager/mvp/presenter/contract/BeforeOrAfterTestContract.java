/*
 * Loads the students of a class. The model returns HaveClassManage items wrapped in
 * ResponseResult, and the view's getStudentList receives the unwrapped list.
 */
package com.cj.bm.librarymanager.mvp.presenter.contract;

import com.cj.bm.librarymanager.mvp.model.HaveClassManage;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.view.TokenView;
import com.cj.jcore.mvp.model.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface BeforeOrAfterTestContract {
    interface Model extends IModel {
        Observable<ResponseResult<List<HaveClassManage>>> getStudentList(String classId);
    }

    interface View extends TokenView {
        void getStudentList(List<HaveClassManage> haveClass);
    }
}
