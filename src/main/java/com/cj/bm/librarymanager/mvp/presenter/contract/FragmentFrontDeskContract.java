/*
 * Declares an argument-free model call that fetches a list of FrontDesk items and a view callback
 * that receives that list unwrapped from the ResponseResult.
 */
package com.cj.bm.librarymanager.mvp.presenter.contract;

import com.cj.bm.librarymanager.mvp.model.bean.FrontDesk;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.view.TokenView;
import com.cj.jcore.mvp.model.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface FragmentFrontDeskContract {
    interface Model extends IModel {
        Observable<ResponseResult<List<FrontDesk>>> getQuestion();
    }

    interface View extends TokenView {
        void getQuestion(List<FrontDesk> frontDesks);
    }
}
