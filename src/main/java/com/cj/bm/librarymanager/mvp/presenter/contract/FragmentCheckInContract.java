/*
 * Declares model calls that fetch schools and dated check-in records for a student, plus three
 * calls that change the status of one record by id, with view callbacks for each list and one
 * shared success callback.
 */
package com.cj.bm.librarymanager.mvp.presenter.contract;

import com.cj.bm.librarymanager.mvp.model.bean.CheckIn;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.model.bean.SchoolList;
import com.cj.bm.librarymanager.mvp.view.TokenView;
import com.cj.jcore.mvp.model.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface FragmentCheckInContract {
    interface Model extends IModel {
        Observable<ResponseResult<List<SchoolList>>> getSchoolList(String stuId);

        /**
         * dateTime comes before stuId, the reverse of how getSchoolList puts the student id alone.
         */
        Observable<ResponseResult<List<CheckIn>>> getCheckList(String dateTime, String stuId);

        /**
         * late, noCome and askForLeave each take a single record id and yield a string result.
         */
        Observable<ResponseResult<String>> late(String id);

        Observable<ResponseResult<String>> noCome(String id);

        Observable<ResponseResult<String>> askForLeave(String id);
    }

    interface View extends TokenView {
        void getSchoolList(List<SchoolList> schoolData);

        void getCheckList(List<CheckIn> checkIns);

        /**
         * The view has no separate callback per status change, so the int type is the only
         * parameter that can tell them apart.
         */
        void showSuccess(int type,String msg);
    }
}
