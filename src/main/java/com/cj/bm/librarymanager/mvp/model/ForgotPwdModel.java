/*
 * Sends password-reset requests to the user service: it asks for an SMS code for a phone number,
 * checks a password with the server, and submits the reset. Each method fills a string map and
 * calls UserService through the repository manager. Only toResetPassword parses the reply;
 * getAuthCode and checkPassword hand the raw ResponseBody to the caller to read.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.model.http.api.service.UserService;
import com.cj.bm.librarymanager.mvp.presenter.contract.ForgotPwdContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.integration.IRepositoryManager;
import com.cj.jcore.mvp.model.BaseModel;
import com.cj.jcore.utils.RxUtil;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONObject;

@ActivityScope
public class ForgotPwdModel extends BaseModel implements ForgotPwdContract.Model {

    @Inject
    public ForgotPwdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseResult> toResetPassword(String phone, String code, String pwd, String pwd2) {
        Map<String, String> map = new HashMap<>();
        map.put("mobileNo", phone);
        map.put("password", pwd);
        // pwd goes under password, pwd2 under restPassword and the SMS code under smsCode, so
        // swapping arguments changes what the server receives.
        map.put("restPassword", pwd2);
        map.put("smsCode", code);
        return mRepositoryManager.obtainRetrofitService(UserService.class).toResetPassword(map)
                .map(new Function<ResponseBody, ResponseResult>() {
                    @Override
                    public ResponseResult apply(@NonNull ResponseBody responseBody) throws Exception {
                        String string = responseBody.string();
                        JSONObject jsonObject = new JSONObject(string);
                        // optInt and optString fall back to 0 and an empty string when a key is
                        // missing. Unlike the other models here, a reply without code or message
                        // still yields a result, with status 0.
                        int status = jsonObject.optInt("code");
                        String msg = jsonObject.optString("message");
                        return new ResponseResult<>(status, msg);
                    }
                })
                .compose(RxUtil.defalutObservableSchedule());
    }

    @Override
    public Observable<ResponseBody> getAuthCode(String phone) {
        Map<String, String> map = new HashMap<>();
        map.put("mobileNo", phone);
        // isRegister is sent with the fixed value 2 on every call.
        map.put("isRegister", "2");
        return mRepositoryManager.obtainRetrofitService(UserService.class).getAuthCode(map)
                .compose(RxUtil.defalutObservableSchedule());
    }

    @Override
    public Observable<ResponseBody> checkPassword(String pwd) {
        Map<String, String> map = new HashMap<>();
        map.put("passWord", pwd);
        // Only the password is sent, under the key passWord with a capital W.
        return mRepositoryManager.obtainRetrofitService(UserService.class).checkPassword(map)
                .compose(RxUtil.defalutObservableSchedule());
    }
}
