/*
 * Handles login and verification-code requests for the login screen, and also implements
 * LoginContract.Callback. Each method subscribes to a model request and reacts in onNext. Login
 * may first write the phone number to shared preferences before it calls the view. The code
 * request calls the view only for a successful reply.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.base.JApplication;
import com.cj.bm.librarymanager.common.CommonObserver;
import com.cj.bm.librarymanager.mvp.model.LoginModel;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.presenter.contract.LoginContract;
import com.cj.bm.librarymanager.utils.SharedPreferenceTools;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.View, LoginContract.Model> implements LoginContract.Callback {


    @Inject
    public LoginPresenter(LoginModel model) {
        super(model);
    }


    /**
     * Only response code 0 counts as a successful login: then the phone is saved under the "phone"
     * key before the view is told. The view gets every reply and shows a refusal's message.
     */
    public void login(final String phone, String password) {
        // phone is final so this anonymous observer can still read it when the reply arrives.
        mModel.login(phone, password).subscribe(new CommonObserver<ResponseResult>(mView, this) {
            @Override
            public void onNext(ResponseResult responseResult) {
                if (responseResult.code == 0) {
                    // The phone is written before the view's login() is called, so the save has
                    // already been issued when the view reacts.
                    SharedPreferenceTools.saveString(JApplication.getApplication(), "phone", phone);
                }
                ((LoginContract.View) mView).login(responseResult);
            }
        });
    }

    public void getAuthCode(String phone) {
        mModel.getAuthCode(phone).subscribe(new CommonObserver<ResponseResult>(mView, this) {
            @Override
            public void onNext(ResponseResult responseResult) {
                // Replies with a non-zero code are not passed on by this method. The view's
                // responseAuthCode() is called only for code 0.
                if (responseResult.code == 0) {
                    ((LoginContract.View) mView).responseAuthCode(responseResult);
                }
            }
        });
    }
}
