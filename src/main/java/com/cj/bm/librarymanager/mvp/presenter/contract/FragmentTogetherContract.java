/*
 * Declares a model call that fetches a Together list for one user id, and a view callback that
 * receives that list unwrapped from its ResponseResult.
 */
package com.cj.bm.librarymanager.mvp.presenter.contract;

import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.model.bean.Together;
import com.cj.bm.librarymanager.mvp.view.TokenView;
import com.cj.jcore.mvp.model.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface FragmentTogetherContract {
    interface Model extends IModel {
        Observable<ResponseResult<List<Together>>> getQuestion(String userid);
    }

    interface View extends TokenView {
        void getQuestion(List<Together> togethers);
    }
}
