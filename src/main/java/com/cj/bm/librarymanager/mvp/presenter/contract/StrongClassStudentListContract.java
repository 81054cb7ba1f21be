/*
 * Pairs a Model that lists students by id and closes one entry or several with a TokenView that
 * takes the list and a message for each kind of close.
 */
package com.cj.bm.librarymanager.mvp.presenter.contract;

import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.model.bean.StrongClassStudentList;
import com.cj.bm.librarymanager.mvp.view.TokenView;
import com.cj.jcore.mvp.model.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface StrongClassStudentListContract {

    interface Model extends IModel {
        Observable<ResponseResult<String>> closeStrongClass(String id);

        Observable<ResponseResult<List<StrongClassStudentList>>> getStrongClassStudentList(String id);

        /**
         * The batch form takes a List of ids where closeStrongClass takes a single id; both emit a
         * String payload.
         */
        Observable<ResponseResult<String>> closeStrongClassManyStudent(List<String> id);
    }

    interface View extends TokenView {
        void getStrongClassStudentList(List<StrongClassStudentList> students);

        void closeStrongClass(String message);

        void closeStrongClassManyStudent(String message);
    }

}
