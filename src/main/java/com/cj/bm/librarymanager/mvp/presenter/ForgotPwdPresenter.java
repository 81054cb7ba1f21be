/*
 * Drives password reset: it requests an SMS code, checks a password and submits the reset through
 * ForgotPwdModel, passing each result to the view. The reset result arrives as a typed
 * ResponseResult. The other two calls read a raw body and pull code and message out of the JSON
 * themselves.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.common.CommonObserver;
import com.cj.bm.librarymanager.mvp.model.ForgotPwdModel;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.presenter.contract.ForgotPwdContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.mvp.presenter.BasePresenter;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONObject;

@ActivityScope
public class ForgotPwdPresenter extends BasePresenter<ForgotPwdContract.View, ForgotPwdContract.Model>
        implements ForgotPwdContract.Callback {


    @Inject
    public ForgotPwdPresenter(ForgotPwdModel model) {
        super(model);
    }

    /**
     * 密码重置
     */
    public void toResetPassword(String mobileNo, String smsCode, String newPassword, String rePassword) {
        mModel.toResetPassword(mobileNo, smsCode, newPassword, rePassword)
                .subscribe(new CommonObserver<ResponseResult>(mView, this) {
                    @Override
                    public void onNext(ResponseResult responseResult) {
                        // The whole result is passed on whatever its code, which leaves success
                        // handling to the view.
                        mView.resetPassword(responseResult);
                    }
                });
    }

    /**
     * 获取验证码
     */
    public void getAuthCode(String phone) {
        mModel.getAuthCode(phone).subscribe(new CommonObserver<ResponseBody>(mView, this) {
            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    // string() reads the whole body, and OkHttp allows that only once per body.
                    String string = responseBody.string();
                    JSONObject object = new JSONObject(string);
                    // optInt yields 0 when code is missing or not a number, so such a body takes
                    // the success branch.
                    int code = object.optInt("code");
                    String msg = object.optString("message");
                    if (code == 0) {
                        mView.responseAuthCode(msg);
                    } else {
                        mView.showMessage(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }

    /**
     * 校验密码
     */
    public void checkPassword(String pwd) {
        mModel.checkPassword(pwd).subscribe(new CommonObserver<ResponseBody>(mView, this) {
            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    String string = responseBody.string();
                    JSONObject object = new JSONObject(string);
                    object.optInt("code");
                    String msg = object.optString("message");
                    // The message is passed on whatever the code, so the view receives it for both
                    // outcomes.
                    mView.checkPassword(msg);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }
}
