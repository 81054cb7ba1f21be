/*
 * Pairs a model call that loads a page of homework content for a class and teacher with a view
 * callback. That callback takes a total count plus the page's items.
 */
package com.cj.bm.librarymanager.mvp.presenter.contract;

import com.cj.bm.librarymanager.mvp.model.bean.AddHomeworkContent;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.view.TokenView;
import com.cj.jcore.mvp.model.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface AddHomeworkContentContract {
    interface View extends TokenView {
        void getHomeworkList(int total, List<AddHomeworkContent> addHomeworkContents);
    }

    interface Model extends IModel {
        Observable<ResponseResult<List<AddHomeworkContent>>> getHomeworkList(String classId, String teacherId, String pageIndex, String token);
    }
}
