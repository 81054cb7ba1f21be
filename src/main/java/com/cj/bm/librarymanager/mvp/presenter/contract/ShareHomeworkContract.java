/*
 * Pairs a Model that fetches a paged ShareHomework list by token, with page index and size as
 * strings, with a TokenView whose callback takes an int total and the list.
 */
package com.cj.bm.librarymanager.mvp.presenter.contract;

import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.model.bean.ShareHomework;
import com.cj.bm.librarymanager.mvp.view.TokenView;
import com.cj.jcore.mvp.model.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface ShareHomeworkContract {

    interface Model extends IModel {

        Observable<ResponseResult<List<ShareHomework>>> getShareHomeworkList(String token, String pageIndex, String pageSize);

    }

    interface View extends TokenView {
        void getShareHomeworkList(int total, List<ShareHomework> homeworks);
    }

}
