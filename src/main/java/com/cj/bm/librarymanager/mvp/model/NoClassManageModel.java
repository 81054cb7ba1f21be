/*
 * Talks to the class-management service about one class's pending applications. getClassList loads
 * them, while agreeMoney and closeApply act on a single entry by its id. Each method builds a
 * one-entry form map, gets ClassManagerService from the repository manager, and decodes the raw
 * ResponseBody with org.json into a ResponseResult. It then applies RxUtil's scheduling
 * transformer. Only the list call parses "result", using Gson per element.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.bm.librarymanager.mvp.model.bean.NoClassManage;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.model.http.api.service.ClassManagerService;
import com.cj.bm.librarymanager.mvp.presenter.contract.NoClassManageContract;
import com.cj.jcore.di.scope.ActivityScope;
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
 * A class's free-place applications: list, accept, reject.
 */
@ActivityScope
public class NoClassManageModel extends BaseModel implements NoClassManageContract.Model {

    @Inject
    public NoClassManageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Sends the class id as "class_id" and returns the pending entries. A missing or non-array
     * "result" gives an empty list rather than null.
     */
    @Override
    public Observable<ResponseResult<List<NoClassManage>>> getClassList(String id, String token) {
        Map<String, String> map = new HashMap<>();
        map.put("class_id", id);
        return mRepositoryManager.obtainRetrofitService(ClassManagerService.class).getNoClassList(map)
                .map(new Function<ResponseBody, ResponseResult<List<NoClassManage>>>() {
                    @Override
                    public ResponseResult<List<NoClassManage>> apply(@NonNull ResponseBody responseBody) throws Exception {
                        // string() consumes and closes the body, so this is its only read. Text
                        // that is not a JSON object throws here and reaches the subscriber as an
                        // error.
                        JSONObject jsonObject = new JSONObject(responseBody.string());
                        // A reply without "code" or "message" yields 0 and an empty string instead
                        // of failing.
                        int code = jsonObject.optInt("code");
                        String message = jsonObject.optString("message");
                        JSONArray result = jsonObject.optJSONArray("result");
                        List<NoClassManage> data = new ArrayList<>();
                        Gson gson = new Gson();
                        for (int i = 0; result != null && i < result.length(); i++) {
                            // Gson maps each element's fields by name onto NoClassManage. For
                            // example, a result of three objects yields a list of three, in server
                            // order.
                            data.add(gson.fromJson(result.get(i).toString(), NoClassManage.class));
                        }
                        return new ResponseResult<>(code, message, data);
                    }
                }).compose(RxUtil.<ResponseResult<List<NoClassManage>>>defalutObservableSchedule());
    }

    /**
     * Posts the entry id under "id" and reports only the reply's code and message. The
     * two-argument constructor leaves result null, so callers must read the code rather than
     * getResult().
     */
    @Override
    public Observable<ResponseResult<String>> agreeMoney(String id, String token) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        return mRepositoryManager.obtainRetrofitService(ClassManagerService.class).agreeMoney(map)
                .map(new Function<ResponseBody, ResponseResult<String>>() {
                    @Override
                    public ResponseResult<String> apply(@NonNull ResponseBody responseBody) throws Exception {
                        // Any "result" in this reply is ignored. Only code and message are read,
                        // defaulting to 0 and an empty string when absent.
                        JSONObject jsonObject = new JSONObject(responseBody.string());
                        int code = jsonObject.optInt("code");
                        String message = jsonObject.optString("message");
                        return new ResponseResult<>(code, message);
                    }
                }).compose(RxUtil.<ResponseResult<String>>defalutObservableSchedule());
    }

    /**
     * Same request shape as agreeMoney, sending the id under "id" to closeApply. The reply is
     * reduced to code and message, with result left null.
     */
    @Override
    public Observable<ResponseResult<String>> closeApply(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        return mRepositoryManager.obtainRetrofitService(ClassManagerService.class).closeApply(map)
                .map(new Function<ResponseBody, ResponseResult<String>>() {
                    @Override
                    public ResponseResult<String> apply(@NonNull ResponseBody responseBody) throws Exception {
                        JSONObject jsonObject = new JSONObject(responseBody.string());
                        int code = jsonObject.optInt("code");
                        String message = jsonObject.optString("message");
                        return new ResponseResult<>(code, message);
                    }
                }).compose(RxUtil.<ResponseResult<String>>defalutObservableSchedule());
    }
}
