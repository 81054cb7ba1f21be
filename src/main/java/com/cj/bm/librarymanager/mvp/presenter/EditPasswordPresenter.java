/*
 * Sends a password change for a user, with current, new and repeated password strings, through the
 * model. It reports the server's message, not its result, to the view.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.common.CommonObserver;
import com.cj.bm.librarymanager.mvp.model.EditPasswordModel;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.presenter.contract.EditPasswordContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class EditPasswordPresenter extends BasePresenter<EditPasswordContract.View,EditPasswordContract.Model> {

    @Inject
    public EditPasswordPresenter(EditPasswordModel model) {
        super(model);
    }

    public void editPassword(String userId, String userPwd, String newPwd, String restPassword) {
        // The four String parameters are positional, so keep them in the model's declared order; a
        // swap still compiles.
        mModel.editPassword(userId, userPwd,newPwd,restPassword)
                .subscribe(new CommonObserver<ResponseResult<String>>(mView, this) {
                    @Override
                    public void onNext(ResponseResult<String> response) {
                        mView.editPassword(response.message);
                    }
                });
    }
}
