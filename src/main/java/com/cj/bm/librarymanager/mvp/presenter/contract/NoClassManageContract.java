/*
 * Pairs a Model that lists NoClassManage entries and runs the agreeMoney and closeApply actions
 * with a TokenView; the action callbacks take no arguments, so only the list callback receives
 * data.
 */
package com.cj.bm.librarymanager.mvp.presenter.contract;

import com.cj.bm.librarymanager.mvp.model.bean.NoClassManage;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.view.TokenView;
import com.cj.jcore.mvp.model.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface NoClassManageContract {

    interface Model extends IModel {
        Observable<ResponseResult<List<NoClassManage>>> getClassList(String id, String token);

        Observable<ResponseResult<String>> agreeMoney(String id, String token);

        /**
         * Takes only an id with no token, unlike the other two calls.
         */
        Observable<ResponseResult<String>> closeApply(String id);
    }

    interface View extends TokenView {
        void getClassList(List<NoClassManage> manages);

        void agreeMoney();

        void closeApply();
    }

}
