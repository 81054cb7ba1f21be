/*
 * Attendance and school lookups against ClassManagerService. getCheckList loads a school's
 * check-in list; three calls send a single aug_id to the askForLeave, noCome and late endpoints;
 * getSchoolList searches schools. Every method builds a small query map, gets the Retrofit service
 * from the repository manager, parses the body by hand in a map step and applies RxUtil's
 * transformer. The three aug_id calls keep only code and message. getCheckList tolerates missing
 * fields, while getSchoolList throws on them.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.bm.librarymanager.mvp.model.bean.CheckIn;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.model.bean.SchoolList;
import com.cj.bm.librarymanager.mvp.model.http.api.service.ClassManagerService;
import com.cj.bm.librarymanager.mvp.presenter.contract.FragmentCheckInContract;
import com.cj.jcore.di.scope.FragmentScope;
import com.cj.jcore.integration.IRepositoryManager;
import com.cj.jcore.mvp.model.BaseModel;
import com.cj.jcore.utils.RxUtil;
import com.google.gson.Gson;

import io.reactivex.Observable;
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
 * Fragment-scoped and built by Dagger through the injected constructor.
 */
@FragmentScope
public class FragmentCheckInModel extends BaseModel implements FragmentCheckInContract.Model {
    @Inject
    public FragmentCheckInModel(IRepositoryManager repositoryManager){
        // The manager kept by BaseModel as mRepositoryManager supplies ClassManagerService to
        // every method here.
        super(repositoryManager);
    }


    /**
     * Sends schoolId and checkParam and binds each element of the "result" array to CheckIn.
     */
    @Override
    public Observable<ResponseResult<List<CheckIn>>> getCheckList(String schoolId, String checkParam) {
        Map<String,String> map = new HashMap<>();
        map.put("schoolId",schoolId);
        map.put("checkParam",checkParam);
        return mRepositoryManager.obtainRetrofitService(ClassManagerService.class)
                .getCheckList(map)
                .map(new Function<ResponseBody, ResponseResult<List<CheckIn>>>() {
                    @Override
                    public ResponseResult<List<CheckIn>> apply(@io.reactivex.annotations.NonNull ResponseBody responseBody) throws Exception {
                        // Reads the whole body once; it cannot be read a second time.
                        String result = responseBody.string();
                        JSONObject jsonObject = new JSONObject(result);
                        // Missing "code" or "message" fall back to 0 and "".
                        int code = jsonObject.optInt("code");
                        String message = jsonObject.optString("message");
                        // optJSONArray gives null when "result" is missing or not an array; the
                        // null check in the loop then leaves the list empty, so {"code":1} yields
                        // code 1, message "" and no items.
                        JSONArray jsonArray = jsonObject.optJSONArray("result");
                        // A single Gson instance binds all elements.
                        Gson gson = new Gson();
                        List<CheckIn> date = new ArrayList<>();
                        for (int i = 0; jsonArray != null && i < jsonArray.length(); i++) {
                            // An element that cannot be bound to CheckIn throws out of apply and
                            // ends the Observable with that error.
                            CheckIn checkIn = gson.fromJson(jsonArray.get(i).toString(), CheckIn.class);
                            date.add(checkIn);
                        }
                        // The list is never null, only possibly empty.
                        return new ResponseResult<List<CheckIn>>(code, message, date);
                    }
                })
                .compose(RxUtil.defalutObservableSchedule());

}

    /**
     * Sends aug_id to the askForLeave endpoint and reports only the outcome code and message.
     */
    @Override
    public Observable<ResponseResult<String>> askForLeave(String aug_id) {
        // aug_id is the only query value.
        Map<String,String> map = new HashMap<>();
        map.put("aug_id",aug_id);
        return mRepositoryManager.obtainRetrofitService(ClassManagerService.class)
                .askForLeave(map)
                .map(new Function<ResponseBody, ResponseResult<String>>() {
                    @Override
                    public ResponseResult<String> apply(@io.reactivex.annotations.NonNull ResponseBody responseBody) throws Exception {
                        // Any payload beyond code and message is read but dropped.
                        String result = responseBody.string();
                        JSONObject jsonObject = new JSONObject(result);
                        // Lenient reads: a body of {} gives code 0 and message "".
                        int code = jsonObject.optInt("code");
                        String message = jsonObject.optString("message");
                        // The two-argument constructor is used, so no data value is passed.
                        return new ResponseResult<String>(code,message);
                    }
                })
                .compose(RxUtil.defalutObservableSchedule());
    }

    /**
     * Same shape as askForLeave, sent to the noCome endpoint.
     */
    @Override
    public Observable<ResponseResult<String>> noCome(String aug_id) {
        Map<String,String> map = new HashMap<>();
        map.put("aug_id",aug_id);
        return mRepositoryManager.obtainRetrofitService(ClassManagerService.class)
                .noCome(map)
                .map(new Function<ResponseBody, ResponseResult<String>>() {
                    @Override
                    public ResponseResult<String> apply(@io.reactivex.annotations.NonNull ResponseBody responseBody) throws Exception {
                        // Only code and message survive; other fields in the reply are ignored.
                        String result = responseBody.string();
                        JSONObject jsonObject = new JSONObject(result);
                        int code = jsonObject.optInt("code");
                        String message = jsonObject.optString("message");
                        return new ResponseResult<String>(code,message);
                    }
                })
                .compose(RxUtil.defalutObservableSchedule());
    }

    /**
     * Same shape as askForLeave, sent to the late endpoint.
     */
    @Override
    public Observable<ResponseResult<String>> late(String aug_id) {
        Map<String,String> map = new HashMap<>();
        map.put("aug_id",aug_id);
        return mRepositoryManager.obtainRetrofitService(ClassManagerService.class)
                .late(map)
                .map(new Function<ResponseBody, ResponseResult<String>>() {
                    @Override
                    public ResponseResult<String> apply(@io.reactivex.annotations.NonNull ResponseBody responseBody) throws Exception {
                        // Parsed leniently into code and message only, as in the two calls above.
                        String result = responseBody.string();
                        JSONObject jsonObject = new JSONObject(result);
                        int code = jsonObject.optInt("code");
                        String message = jsonObject.optString("message");
                        return new ResponseResult<String>(code,message);
                    }
                })
                .compose(RxUtil.defalutObservableSchedule());
    }

    /**
     * Searches schools and binds each element of the "result" array to SchoolList.
     */
    @Override
    public Observable<ResponseResult<List<SchoolList>>> getSchoolList(String prov_cd) {
        Map<String,String> map = new HashMap<>();
        // The prov_cd argument goes out under the key "search", not under its own name.
        map.put("search",prov_cd);
        return mRepositoryManager.obtainRetrofitService(ClassManagerService.class)
                .getSchoolList(map)
                .map(new Function<ResponseBody, ResponseResult<List<SchoolList>>>() {
                    @Override
                    public ResponseResult<List<SchoolList>> apply(@io.reactivex.annotations.NonNull ResponseBody responseBody) throws Exception {
                        // The body text is read once and parsed in full.
                        String result = responseBody.string();
                        JSONObject jsonObject = new JSONObject(result);
                        // Strict accessors: a missing code, message or result array throws
                        // JSONException and fails the Observable, unlike getCheckList.
                        int code = jsonObject.getInt("code");
                        String message = jsonObject.getString("message");
                        JSONArray jsonArray = jsonObject.getJSONArray("result");
                        List<SchoolList> data = new ArrayList<>();
                        // An empty result array gives an empty list; each element is bound with a
                        // new Gson.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            Gson gson = new Gson();
                            SchoolList schoolList = gson.fromJson(jsonArray.get(i).toString(), SchoolList.class);
                            data.add(schoolList);
                        }
                        // Items keep the order of the JSON array.
                        return new ResponseResult<List<SchoolList>>(code, message, data);
                    }
                })
                .compose(RxUtil.defalutObservableSchedule());
    }


}
