/*
 * Sends a password change to UserService and reduces the JSON reply to its code and message, with
 * no data part, then applies RxUtil's default schedule.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.model.http.api.service.UserService;
import com.cj.bm.librarymanager.mvp.presenter.contract.EditPasswordContract;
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

/**
 * Changes the teacher's password; the reply's message is the outcome.
 */
@ActivityScope
public class EditPasswordModel extends BaseModel implements EditPasswordContract.Model {

    @Inject
    public EditPasswordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseResult<String>> editPassword(String userId, String checkPassword, String newPassword, String newPasswords) {
        // The four String parameters map in order onto four keys, so a swapped argument at the
        // call site still compiles and sends the wrong value. Nothing here compares the two new
        // passwords.
        Map<String, String> map = new HashMap<>();
        map.put("mobileNo", userId);
        map.put("checkPassword", checkPassword);
        map.put("password", newPassword);
        map.put("restPassword", newPasswords);
        return mRepositoryManager.obtainRetrofitService(UserService.class).editPassword(map)
                .map(new Function<ResponseBody, ResponseResult<String>>() {
                    @Override
                    public ResponseResult<String> apply(@NonNull ResponseBody responseBody) throws Exception {
                        // Only code and message are read, so any "result" in the reply is ignored.
                        // A body that is not JSON ends the stream with an error.
                        JSONObject jsonObject = new JSONObject(responseBody.string());
                        int code = jsonObject.optInt("code");
                        String message = jsonObject.optString("message");
                        return new ResponseResult<>(code, message);
                    }
                }).compose(RxUtil.<ResponseResult<String>>defalutObservableSchedule());
    }
}
