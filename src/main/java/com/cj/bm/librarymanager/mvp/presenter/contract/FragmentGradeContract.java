/*
 * Declares two argument-free grade lookups, one for individual grades and one for a group grade,
 * with a view callback for each.
 */
package com.cj.bm.librarymanager.mvp.presenter.contract;

import com.cj.bm.librarymanager.mvp.model.bean.GroupGrade;
import com.cj.bm.librarymanager.mvp.model.bean.PersonGrade;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.view.TokenView;
import com.cj.jcore.mvp.model.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface FragmentGradeContract {
    interface Model extends IModel {
        Observable<ResponseResult<List<PersonGrade>>> getPersonGrade();

        /**
         * The group grade comes back as a single GroupGrade object, not a list like the individual
         * grades.
         */
        Observable<ResponseResult<GroupGrade>> getGroupGrade();
    }

    interface View extends TokenView {
        void getPersonGrade(List<PersonGrade> personGrades);

        void getGroupGrade(GroupGrade groupGrade);
    }
}
