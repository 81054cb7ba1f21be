/*
 * Backs the in-session class screen with four calls: the class list from ClassManagerService, and
 * the RongCloud user token, the class's RongCloud group id and the version check from
 * RongCloudService. Each call parses the raw JSON reply itself into a ResponseResult, copying code
 * and message unchecked, then applies RxUtil's default schedule. The list comes back empty rather
 * than null when the result is missing, while the single-value calls can carry a null result.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.bm.librarymanager.mvp.model.bean.HaveClass;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.model.bean.UpdateVersion;
import com.cj.bm.librarymanager.mvp.model.http.api.service.ClassManagerService;
import com.cj.bm.librarymanager.mvp.model.http.api.service.RongCloudService;
import com.cj.bm.librarymanager.mvp.presenter.contract.FragmentHaveClassContract;
import com.cj.jcore.di.scope.FragmentScope;
import com.cj.jcore.integration.IRepositoryManager;
import com.cj.jcore.mvp.model.BaseModel;
import com.cj.jcore.utils.RxUtil;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The teacher's classes in session, the RongCloud chat ids and the update check.
 */
@FragmentScope
public class FragmentHaveClassModel extends BaseModel implements FragmentHaveClassContract.Model {

    @Inject
    public FragmentHaveClassModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseResult<List<HaveClass>>> getClassList(String userId) {
        Map<String, String> map = new HashMap<>();
        // The userId argument is sent under the key "status", the same key that ChooseClassModel
        // and FragmentNoClassModel use.
        map.put("status", userId);
        return mRepositoryManager.obtainRetrofitService(ClassManagerService.class).getClassList(map)
                .map(new Function<ResponseBody, ResponseResult<List<HaveClass>>>() {
                    @Override
                    public ResponseResult<List<HaveClass>> apply(@NonNull ResponseBody responseBody) throws Exception {
                        JSONObject jsonObject = new JSONObject(responseBody.string());
                        int code = jsonObject.optInt("code");
                        String message = jsonObject.optString("message");
                        JSONArray result = jsonObject.optJSONArray("result");
                        List<HaveClass> data = new ArrayList<>();
                        Gson gson = new Gson();
                        // A missing "result" array gives an empty list, so callers need no null
                        // check on the list.
                        for (int i = 0; result != null && i < result.length(); i++) {
                            data.add(gson.fromJson(result.get(i).toString(), HaveClass.class));
                        }
                        return new ResponseResult<>(code, message, data);
                    }
                }).compose(RxUtil.<ResponseResult<List<HaveClass>>>defalutObservableSchedule());
    }

    /**
     * The result is the RongCloud token.
     */
    @Override
    public Observable<ResponseResult<String>> getRongToken(String id, String name) {
        Map<String, String> map = new HashMap<>();
        // The id goes under "user_mobile" and the name under "student_rongcloud_user_id". Both are
        // Strings, so the argument order at the call site must match.
        map.put("user_mobile", id);
        map.put("student_rongcloud_user_id", name);
        return mRepositoryManager.obtainRetrofitService(RongCloudService.class).getRongToken(map)
                .map(new Function<ResponseBody, ResponseResult<String>>() {
                    @Override
                    public ResponseResult<String> apply(@NonNull ResponseBody responseBody) throws Exception {
                        JSONObject jsonObject = new JSONObject(responseBody.string());
                        int code = jsonObject.optInt("code");
                        String message = jsonObject.optString("message");
                        // isNull is true both for a missing key and for a JSON null, and either
                        // case gives a null result. Otherwise optString returns the value as text,
                        // so a numeric result 42 becomes "42".
                        return new ResponseResult<>(code, message, jsonObject.isNull("result") ? null : jsonObject.optString("result"));
                    }
                }).compose(RxUtil.<ResponseResult<String>>defalutObservableSchedule());
    }

    /**
     * The result is the class's RongCloud group id.
     */
    @Override
    public Observable<ResponseResult<String>> getRongClassID(String id) {
        Map<String, String> map = new HashMap<>();
        // The class id is sent as "class_id", and the reply's result is read the same way as in
        // getRongToken.
        map.put("class_id", id);
        return mRepositoryManager.obtainRetrofitService(RongCloudService.class).getRongClassToken(map)
                .map(new Function<ResponseBody, ResponseResult<String>>() {
                    @Override
                    public ResponseResult<String> apply(@NonNull ResponseBody responseBody) throws Exception {
                        JSONObject jsonObject = new JSONObject(responseBody.string());
                        int code = jsonObject.optInt("code");
                        String message = jsonObject.optString("message");
                        return new ResponseResult<>(code, message, jsonObject.isNull("result") ? null : jsonObject.optString("result"));
                    }
                }).compose(RxUtil.<ResponseResult<String>>defalutObservableSchedule());
    }

    /**
     * value is the app code, app the installed version; a null result means no update.
     */
    @Override
    public Observable<ResponseResult<UpdateVersion>> getVersion(String value, String app) {
        Map<String, String> map = new HashMap<>();
        map.put("value", value);
        map.put("version_number", app);
        return mRepositoryManager.obtainRetrofitService(RongCloudService.class).getVersion(map)
                .map(new Function<ResponseBody, ResponseResult<UpdateVersion>>() {
                    @Override
                    public ResponseResult<UpdateVersion> apply(@NonNull ResponseBody responseBody) throws Exception {
                        JSONObject jsonObject = new JSONObject(responseBody.string());
                        int code = jsonObject.optInt("code");
                        String message = jsonObject.optString("message");
                        // optJSONObject gives null when "result" is absent and also when it is not
                        // an object, such as a JSON null or a string. Any of these yields a null
                        // UpdateVersion; otherwise Gson maps the object.
                        JSONObject result = jsonObject.optJSONObject("result");
                        UpdateVersion data = result == null ? null : new Gson().fromJson(result.toString(), UpdateVersion.class);
                        return new ResponseResult<>(code, message, data);
                    }
                }).compose(RxUtil.<ResponseResult<UpdateVersion>>defalutObservableSchedule());
    }
}
