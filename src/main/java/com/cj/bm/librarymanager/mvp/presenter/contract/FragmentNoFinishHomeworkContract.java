/*
 * Declares a model call that fetches a student's unfinished homework as a NoFinishHomework list,
 * and a view callback that receives the list.
 */
package com.cj.bm.librarymanager.mvp.presenter.contract;

import com.cj.bm.librarymanager.mvp.model.bean.NoFinishHomework;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.view.TokenView;
import com.cj.jcore.mvp.model.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface FragmentNoFinishHomeworkContract {
    interface Model extends IModel {
        /**
         * Takes the student id as a single string named studId.
         */
        Observable<ResponseResult<List<NoFinishHomework>>> getHomeworkList(String studId);
    }

    interface View extends TokenView {
        void getHomeworkList(List<NoFinishHomework> noFinishHomeworks);
    }
}
