/*
 * Presenter for a settings screen. Its one action, logout, asks the model and passes the whole
 * ResponseResult to the view's logout callback without checking its code.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.common.CommonObserver;
import com.cj.bm.librarymanager.mvp.model.SettingModel;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.presenter.contract.SettingContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class SettingPresenter extends BasePresenter<SettingContract.View, SettingContract.Model> implements SettingContract.Callback {

    @Inject
    public SettingPresenter(SettingModel model) {
        super(model);
    }

    public void logout() {
        // The result is a raw ResponseResult, so the view receives the full response rather than
        // just a message.
        mModel.logout().subscribe(new CommonObserver<ResponseResult>(mView, this) {
            @Override
            public void onNext(ResponseResult result) {
                mView.logout(result);
            }
        });
    }
}
