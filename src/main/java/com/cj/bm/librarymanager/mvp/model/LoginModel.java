/*
 * Logs a user in and requests an authentication code through UserService, each as an Observable of
 * ResponseResult. login parses the raw JSON reply by hand and writes the session values it finds
 * into shared preferences through SharedPreferenceTools. It then emits only the code and message,
 * so callers read those values back from preferences rather than from the result. getAuthCode
 * hands its reply to Utils.paseResponse unchanged. Both chains finish with
 * RxUtil.defalutObservableSchedule.
 */
package com.cj.bm.librarymanager.mvp.model;

import android.text.TextUtils;

import com.cj.bm.librarymanager.base.JApplication;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.model.http.api.service.UserService;
import com.cj.bm.librarymanager.mvp.presenter.contract.LoginContract;
import com.cj.bm.librarymanager.utils.SharedPreferenceTools;
import com.cj.bm.librarymanager.utils.Utils;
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
public class LoginModel extends BaseModel implements LoginContract.Model {

    @Inject
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseResult> login(String username, String password) {
        // The username argument is sent under the form key "mobileNo". Both values go in as given;
        // HashMap accepts null, so a null argument is stored as null.
        Map<String, String> map = new HashMap<>();
        map.put("mobileNo", username);
        map.put("password", password);

        return mRepositoryManager.obtainRetrofitService(UserService.class).login(map)
                .map(new Function<ResponseBody, ResponseResult>() {
                    // A new copy is created with the Function on each login call, so it only
                    // carries that call's userId from the parse step to the preference write.
                    private String mobileNo;

                    @Override
                    public ResponseResult apply(@NonNull ResponseBody responseBody) throws Exception {
                        String result = responseBody.string();
                        JSONObject object = new JSONObject(result);
                        // optInt and optString do not throw here: a missing code reads as 0 and a
                        // missing message as an empty string.
                        int code = object.optInt("code");
                        String message = object.optString("message");
                        // A refusal carries no result: only its code and message go on.
                        JSONObject resultObject = object.optJSONObject("result");
                        if (resultObject == null) return new ResponseResult<>(code, message);
                        // A missing token or role reads as an empty string, and that empty string
                        // is what gets stored.
                        String tokenId = resultObject.optString("token");
                        String role = resultObject.optString("role");
                        JSONObject userInfo = resultObject.optJSONObject("userInfo");
                        String name = userInfo.optString("userRealName");
                        //userId
                        mobileNo = userInfo.optString("userId");
                        // TextUtils.equals accepts null. Only the role "library" writes
                        // ownLibrary; other roles leave any earlier stored ownLibrary value
                        // untouched.
                        if (TextUtils.equals(role, "library")) {
                            JSONObject libraryInfo = resultObject.optJSONObject("libraryInfo");
                            String ownLibrary = libraryInfo.optString("ownLibrary");
                            SharedPreferenceTools.saveString(JApplication.getApplication(), "ownLibrary", ownLibrary);
                        }

                        String userImage = userInfo.optString("baseBackUp3");

                        // These writes happen whenever a result came, before it is returned.
                        SharedPreferenceTools.saveString(JApplication.getApplication(), "tokenId", tokenId);
                        SharedPreferenceTools.saveString(JApplication.getApplication(), "mobileNo", mobileNo);
                        SharedPreferenceTools.saveString(JApplication.getApplication(), "userRealName", name);
                        SharedPreferenceTools.saveString(JApplication.getApplication(), "role", role);
                        SharedPreferenceTools.saveString(JApplication.getApplication(), "user_image", userImage);
                        return new ResponseResult<>(code, message);
                    }
                }).compose(RxUtil.defalutObservableSchedule());
    }

    @Override
    public Observable<ResponseResult> getAuthCode(String username) {
        Map<String, String> map = new HashMap<>();
        map.put("mobileNo", username);
        // isRegister is sent as the fixed string "3" on every request from this model.
        map.put("isRegister", "3");

        return mRepositoryManager.obtainRetrofitService(UserService.class).getAuthCode(map)
                .map(new Function<ResponseBody, ResponseResult>() {
                    @Override
                    public ResponseResult apply(@NonNull ResponseBody responseBody) throws Exception {
                        ResponseResult result = Utils.paseResponse(responseBody);
                        return result;
                    }
                }).compose(RxUtil.defalutObservableSchedule());
    }


}
