/*
 * Declares model lookups for a school list and a Grade2 list filtered by keyword, student and
 * class, each with a matching view callback.
 */
package com.cj.bm.librarymanager.mvp.presenter.contract;

import com.cj.bm.librarymanager.mvp.model.bean.Grade2;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.model.bean.SchoolList;
import com.cj.bm.librarymanager.mvp.view.TokenView;
import com.cj.jcore.mvp.model.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface FragmentGrade2Contract {
    interface Model extends IModel {
        /**
         * Unlike the getSchoolList in FragmentCheckInContract, this one takes a class id rather
         * than a student id.
         */
        Observable<ResponseResult<List<SchoolList>>> getSchoolList(String classId);

        Observable<ResponseResult<List<Grade2>>> getGradeList(String keyword, String stuId, String classId);
    }

    interface View extends TokenView {
        void getSchoolList(List<SchoolList> schoolData);

        /**
         * Receives an int code with the grades, while getSchoolList receives its list alone.
         */
        void getGradeList(int code, List<Grade2> grades);
    }
}
