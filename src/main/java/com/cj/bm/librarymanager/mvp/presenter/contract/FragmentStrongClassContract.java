/*
 * Declares an argument-free model call that fetches a StrongClass list, and a view callback that
 * receives that list unwrapped from its ResponseResult.
 */
package com.cj.bm.librarymanager.mvp.presenter.contract;

import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.model.bean.StrongClass;
import com.cj.bm.librarymanager.mvp.view.TokenView;
import com.cj.jcore.mvp.model.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface FragmentStrongClassContract {
    interface Model extends IModel {
        Observable<ResponseResult<List<StrongClass>>> getStrongClassList();
    }

    interface View extends TokenView {
        void getStrongClassList(List<StrongClass> strongClasses);
    }
}
