/*
 * Declares the same getClassList model call and view callback as FragmentHaveClassContract,
 * without its Rong and version calls.
 */
package com.cj.bm.librarymanager.mvp.presenter.contract;

import com.cj.bm.librarymanager.mvp.model.bean.HaveClass;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.view.TokenView;
import com.cj.jcore.mvp.model.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface FragmentNoClassContract {
    interface Model extends IModel {
        Observable<ResponseResult<List<HaveClass>>> getClassList(String userId);
    }

    interface View extends TokenView {
        void getClassList(List<HaveClass> classList);
    }
}
