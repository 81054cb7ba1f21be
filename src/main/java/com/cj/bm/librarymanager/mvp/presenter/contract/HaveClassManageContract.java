/*
 * Declares a model call for a class's student list, built from HaveClassManage in the model
 * package rather than the bean package, plus a call that sets a student's sign state.
 */
package com.cj.bm.librarymanager.mvp.presenter.contract;

import com.cj.bm.librarymanager.mvp.model.HaveClassManage;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.view.TokenView;
import com.cj.jcore.mvp.model.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface HaveClassManageContract {
    interface Model extends IModel {
        Observable<ResponseResult<List<HaveClassManage>>> getStudentList(String classId);
        /**
         * The string result of editSign is not passed on, because View.editSign takes no
         * arguments.
         */
        Observable<ResponseResult<String>> editSign(String stuId,String state);
    }

    interface View extends TokenView {
        void getStudentList(List<HaveClassManage> haveClassManages);
        void editSign();
    }
}
