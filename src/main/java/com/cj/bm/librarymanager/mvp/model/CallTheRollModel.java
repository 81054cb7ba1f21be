/*
 * Fetches a class's student list for roll call and submits attendance split into present and
 * absent entries, both through ClassManagerService obtained from the inherited repository manager.
 * Each method packs its request fields into a string map, issues the call, and maps the raw
 * ResponseBody into a ResponseResult by hand with org.json and Gson, so JSON field names are read
 * here rather than by a converter. The mapped stream is then composed with
 * RxUtil.defalutObservableSchedule before it is returned.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.bm.librarymanager.mvp.model.bean.CallTheRoll;
import com.cj.bm.librarymanager.mvp.model.bean.CallTheRollSubmit;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.model.http.api.service.ClassManagerService;
import com.cj.bm.librarymanager.mvp.presenter.contract.CallTheRollContract;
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

@ActivityScope
public class CallTheRollModel extends BaseModel implements CallTheRollContract.Model {
    /**
     * Passes the injected repository manager to BaseModel; both calls below reach their service
     * through the inherited mRepositoryManager.
     */
    @Inject
    public CallTheRollModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Sends the class id under the key class_id and turns the reply into a list of CallTheRoll;
     * top-level code, message and type are copied alongside the list, with a missing code read as
     * 0 and a missing message or type as the empty string.
     */
    @Override
    public Observable<ResponseResult<List<CallTheRoll>>> getStudentList(String classId) {
        Map<String, String> map = new HashMap<>();
        map.put("class_id", classId);
        return mRepositoryManager.obtainRetrofitService(ClassManagerService.class).getStudentList(map)
                .map(new Function<ResponseBody, ResponseResult<List<CallTheRoll>>>() {
                    @Override
                    public ResponseResult<List<CallTheRoll>> apply(@NonNull ResponseBody responseBody) throws Exception {
                        // string() reads the whole body into memory, and a body can be consumed
                        // only once, so it is read a single time and parsed from the resulting
                        // text.
                        String responseData = responseBody.string();
                        JSONObject jsonObject = new JSONObject(responseData);
                        int code = jsonObject.optInt("code");
                        String message = jsonObject.optString("message");
                        // optJSONArray gives null when result is missing or not an array; the loop
                        // guard then skips parsing, so an empty list is returned rather than null.
                        JSONArray jsonArray = jsonObject.optJSONArray("result");
                        String type = jsonObject.optString("type");
                        List<CallTheRoll> list = new ArrayList<>();
                        Gson gson = new Gson();
                        for (int i = 0; jsonArray != null && i < jsonArray.length(); i++) {
                            // Each element is turned back into text so Gson can bind it to
                            // CallTheRoll by field name; an element Gson cannot bind throws, and
                            // the map operator delivers that as an error to the subscriber.
                            CallTheRoll result = gson.fromJson(jsonArray.get(i).toString(), CallTheRoll.class);
                            list.add(result);
                        }
                        return new ResponseResult<List<CallTheRoll>>(code, message, list,type);
                    }
                }).compose(RxUtil.<ResponseResult<List<CallTheRoll>>>defalutObservableSchedule());
    }

    /**
     * Serializes both lists to JSON array text and sends them as registerInfo and noRegisterInfo;
     * for example two present entries and no absent ones give an array of two objects and the text
     * [].
     */
    @Override
    public Observable<ResponseResult<String>> submit(List<CallTheRollSubmit> comeData, List<CallTheRollSubmit> noComeData) {
        Map<String, String> map = new HashMap<>();
        Gson gson = new Gson();
        String comeData2 = gson.toJson(comeData);
        String noComeData2 = gson.toJson(noComeData);
        map.put("registerInfo", comeData2);
        map.put("noRegisterInfo", noComeData2);
        return mRepositoryManager.obtainRetrofitService(ClassManagerService.class).submit(map)
                .map(new Function<ResponseBody, ResponseResult<String>>() {
                    @Override
                    public ResponseResult<String> apply(@NonNull ResponseBody responseBody) throws Exception {
                        // Only code and message are read from the reply, and the two-argument
                        // constructor is used, so no result value is passed back.
                        String responseData = responseBody.string();
                        JSONObject jsonObject = new JSONObject(responseData);
                        int code = jsonObject.optInt("code");
                        String message = jsonObject.optString("message");
                        return new ResponseResult<String>(code, message);
                    }
                }).compose(RxUtil.<ResponseResult<String>>defalutObservableSchedule());
    }
}
