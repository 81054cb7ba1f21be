/*
 * Sends the user's edited profile (mobile number, real name, nickname and an optional avatar) to
 * the user service and reduces the JSON reply to its code and message. The request map is built
 * first, and the Retrofit call's ResponseBody is parsed in map. The scheduling transformer is
 * composed last.
 */
package com.cj.bm.librarymanager.mvp.model;

import android.text.TextUtils;

import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.model.http.api.service.UserService;
import com.cj.bm.librarymanager.mvp.presenter.contract.EditInformationContract;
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
public class EditInformationModel extends BaseModel implements EditInformationContract.Model {

    @Inject
    public EditInformationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseResult<String>> editInformation(String mobileNo, String userRealName, String nickName, String avatar) {
        Map<String, String> map = new HashMap<>();
        map.put("mobileNo", mobileNo);
        map.put("userRealName", userRealName);
        // TextUtils.isEmpty is true for both null and "", so in either case the baseBackUp3 key is
        // left out of the request altogether rather than sent empty.
        if (!TextUtils.isEmpty(avatar))
            map.put("baseBackUp3", avatar);
        map.put("nickName", nickName);

        return mRepositoryManager.obtainRetrofitService(UserService.class).editInformation(map)
                .map(new Function<ResponseBody, ResponseResult<String>>() {
                    @Override
                    public ResponseResult<String> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String string = responseBody.string();
                        JSONObject jsonObject = new JSONObject(string);
                        int code = jsonObject.getInt("code");
                        String message = jsonObject.getString("message");
                        // No payload is read from the reply, so the message string doubles as the
                        // result data. A missing code or message key throws and ends the
                        // Observable with an error.
                        return new ResponseResult<>(code, message, message);
                    }
                })
                .compose(RxUtil.defalutObservableSchedule());
    }
}
