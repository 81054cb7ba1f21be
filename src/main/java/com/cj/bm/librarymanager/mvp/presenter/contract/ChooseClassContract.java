/*
 * Loads the classes for a token. The model returns HaveClass items wrapped in ResponseResult, and
 * the view's getClassList receives the unwrapped list.
 */
package com.cj.bm.librarymanager.mvp.presenter.contract;

import com.cj.bm.librarymanager.mvp.model.bean.HaveClass;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.view.TokenView;
import com.cj.jcore.mvp.model.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface ChooseClassContract {
    interface Model extends IModel {
        Observable<ResponseResult<List<HaveClass>>> getClassList(String token);
    }

    interface View extends TokenView {
        void getClassList(List<HaveClass> haveClass);
    }
}
