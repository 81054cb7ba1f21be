/*
 * Declares model calls for a user's class list, a Rong token for an id and name, a Rong class id
 * and an app version check. Each has a matching view callback.
 */
package com.cj.bm.librarymanager.mvp.presenter.contract;

import com.cj.bm.librarymanager.mvp.model.bean.HaveClass;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.model.bean.UpdateVersion;
import com.cj.bm.librarymanager.mvp.view.TokenView;
import com.cj.jcore.mvp.model.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface FragmentHaveClassContract {
    interface Model extends IModel {
        Observable<ResponseResult<List<HaveClass>>> getClassList(String userId);
        /**
         * getRongToken and getRongClassID both yield string results, which reach the view as plain
         * strings.
         */
        Observable<ResponseResult<String>> getRongToken(String id,String name);
        Observable<ResponseResult<String>> getRongClassID(String id);
        Observable<ResponseResult<UpdateVersion>> getVersion(String value,String app);
    }

    interface View extends TokenView {
        void getClassList(List<HaveClass> classList);
        void getRongToken(String token);
        void getRongClassID(String msg);
        /**
         * Only this callback receives the whole ResponseResult rather than unwrapped data.
         */
        void getVersion(ResponseResult<UpdateVersion> version);
    }
}
