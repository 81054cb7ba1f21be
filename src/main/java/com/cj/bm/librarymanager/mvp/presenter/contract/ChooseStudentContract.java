/*
 * The model loads a class's students as ChooseStudent items, and it loads the homework types for
 * one student in a class, sent with a token. Each view callback receives the matching unwrapped
 * list.
 */
package com.cj.bm.librarymanager.mvp.presenter.contract;

import com.cj.bm.librarymanager.mvp.model.bean.ChooseStudent;
import com.cj.bm.librarymanager.mvp.model.bean.HomeworkType;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.view.TokenView;
import com.cj.jcore.mvp.model.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface ChooseStudentContract {
    interface Model extends IModel {
        Observable<ResponseResult<List<ChooseStudent>>> getStudentList(String classId);

        Observable<ResponseResult<List<HomeworkType>>> getHomeworkType(String token, String classId, String studentId);
    }

    interface View extends TokenView {
        void getStudentList(List<ChooseStudent> chooseStudent);

        void getHomeworkType(List<HomeworkType> homeworkType);
    }
}
