/*
 * Declares two model lookups of AddHomeworkContent lists, one for homework and one for evaluate
 * items, filtered by keyword, student, school and class, and a single view callback for the
 * results.
 */
package com.cj.bm.librarymanager.mvp.presenter.contract;

import com.cj.bm.librarymanager.mvp.model.bean.AddHomeworkContent;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.view.TokenView;
import com.cj.jcore.mvp.model.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface FragmentAddContentSecondContract {
    interface Model extends IModel {
        Observable<ResponseResult<List<AddHomeworkContent>>> getHomeworkList(String keyword, String stuId, String schoolId, String classId);
        /**
         * Takes the same four string arguments in the same order as getHomeworkList.
         */
        Observable<ResponseResult<List<AddHomeworkContent>>> getEvaluateList(String keyword, String stuId, String schoolId, String classId);
    }

    interface View extends TokenView {
        /**
         * Both lookups end in this one callback, which pairs the list with an int types value.
         */
        void getHomeworkList(int types,List<AddHomeworkContent> addHomeworkContents);
    }
}
