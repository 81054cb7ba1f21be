/*
 * Declares a model call that loads a page of ClassTest questions for a user, test type and class,
 * and a view callback that receives them together with a type name.
 */
package com.cj.bm.librarymanager.mvp.presenter.contract;

import com.cj.bm.librarymanager.mvp.model.bean.ClassTest;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.view.TokenView;
import com.cj.jcore.mvp.model.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface ClassTestContract {
    interface Model extends IModel {
        Observable<ResponseResult<List<ClassTest>>> getQuestion(String userId, String testType, String classId, String pageIndex);
    }

    interface View extends TokenView {
        /**
         * The model returns only the list, so typeName must come from somewhere other than that
         * result.
         */
        void getQuestion(String typeName, List<ClassTest> classTests);
    }
}
