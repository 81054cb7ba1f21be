/*
 * Forwards three requests to NoClassManageModel: a class list by class_id, and closeApply and
 * agreeMoney by id. On each successful response it calls the view method of the same name. Only
 * onNext is overridden; the rest of each subscription's handling comes from CommonObserver, which
 * is built with mView and this presenter.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.common.CommonObserver;
import com.cj.bm.librarymanager.mvp.model.NoClassManageModel;
import com.cj.bm.librarymanager.mvp.model.bean.NoClassManage;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.presenter.contract.NoClassManageContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class NoClassManagePresenter extends BasePresenter<NoClassManageContract.View,NoClassManageContract.Model> {

    @Inject
    public NoClassManagePresenter(NoClassManageModel model) {
        super(model);
    }

    public void getClassList(String class_id) {
        // The model's second argument is fixed to an empty string here, so callers of this method
        // cannot set it.
        mModel.getClassList(class_id,"").subscribe(new CommonObserver<ResponseResult<List<NoClassManage>>>(mView,this) {
            @Override
            public void onNext(ResponseResult<List<NoClassManage>> listResponseResult) {
                mView.getClassList(listResponseResult.result);
            }
        });
    }

    public void closeApply(String id) {
        mModel.closeApply(id).subscribe(new CommonObserver<ResponseResult<String>>(mView,this) {
            @Override
            public void onNext(ResponseResult<String> stringResponseResult) {
                // The response body is ignored; the view is only told that the call succeeded.
                mView.closeApply();
            }
        });
    }

    public void agreeMoney(String id) {
        // As in getClassList, the second argument is always an empty string.
        mModel.agreeMoney(id,"").subscribe(new CommonObserver<ResponseResult<String>>(mView,this) {
            @Override
            public void onNext(ResponseResult<String> stringResponseResult) {
                mView.agreeMoney();
            }
        });
    }
}
