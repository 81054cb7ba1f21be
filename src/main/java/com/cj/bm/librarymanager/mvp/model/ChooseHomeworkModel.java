/*
 * Loads paged homework and evaluation lists for a student in a class, fetches the detail of one
 * grade record either as homework or as evaluations, and deletes a homework record, all through
 * GradeService. Each method packs its string arguments into a request map, makes the call, and
 * maps the raw body into a ResponseResult by hand. The two list calls read result.rows, the two
 * detail calls read result directly as an array, and the delete call reads only code and message.
 * Every mapped stream is composed with RxUtil.defalutObservableSchedule before it is returned.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.bm.librarymanager.mvp.model.bean.ChooseEvaluate;
import com.cj.bm.librarymanager.mvp.model.bean.ChooseHomework;
import com.cj.bm.librarymanager.mvp.model.bean.Evaluate;
import com.cj.bm.librarymanager.mvp.model.bean.Homework;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.model.http.api.service.GradeService;
import com.cj.bm.librarymanager.mvp.presenter.contract.ChooseHomeworkContract;
import com.cj.bm.librarymanager.utils.Utils;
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
public class ChooseHomeworkModel extends BaseModel implements ChooseHomeworkContract.Model {
    @Inject
    public ChooseHomeworkModel(IRepositoryManager repositoryManager) {
        // Hands the injected repository manager to BaseModel; every call below obtains
        // GradeService through the inherited mRepositoryManager.
        super(repositoryManager);
    }

    /**
     * Pages through the homework of one student in one class; currentPage and pageSize are
     * forwarded exactly as the caller formats them, and each parsed row becomes one
     * ChooseHomework, in the order of the rows array.
     */
    @Override
    public Observable<ResponseResult<List<ChooseHomework>>> getHomeworkList(String classId, String stuId, String currentPage, String pageSize) {
        Map<String, String> map = new HashMap<>();
        map.put("classId", classId);
        map.put("stuId", stuId);
        map.put("currentPage", currentPage);
        map.put("pageSize", pageSize);
        return mRepositoryManager.obtainRetrofitService(GradeService.class).getHomeworkList2(map)
                .map(new Function<ResponseBody, ResponseResult<List<ChooseHomework>>>() {
                    @Override
                    public ResponseResult<List<ChooseHomework>> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String responseData = responseBody.string();
                        JSONObject jsonObject = new JSONObject(responseData);
                        // opt getters never throw on a missing key: an absent code reads as 0 and
                        // an absent message as the empty string, so a reply without them still
                        // produces a result.
                        int code = jsonObject.optInt("code");
                        String message = jsonObject.optString("message");
                        // The list sits under result.rows here, not directly under result as in
                        // the detail calls. A missing result or rows gives null, and the list
                        // stays empty.
                        JSONObject resultObject = jsonObject.optJSONObject("result");
                        JSONArray jsonArray = resultObject == null ? null : resultObject.optJSONArray("rows");
                        List<ChooseHomework> list = new ArrayList<>();
                        Gson gson = new Gson();
                        for (int i = 0; jsonArray != null && i < jsonArray.length(); i++) {
                            // Each row goes back through text so Gson can bind it to
                            // ChooseHomework by field name; a row Gson cannot bind throws, and the
                            // whole stream ends with an error rather than skipping that row.
                            ChooseHomework result = gson.fromJson(jsonArray.get(i).toString(), ChooseHomework.class);
                            list.add(result);
                        }
                        // Built with the three-argument constructor, so unlike the roll-call list
                        // no type value is carried.
                        return new ResponseResult<List<ChooseHomework>>(code, message, list);
                    }
                }).compose(RxUtil.<ResponseResult<List<ChooseHomework>>>defalutObservableSchedule());
    }

    /**
     * Same request fields and parsing as getHomeworkList, but sent to getEvaluateList2 and bound
     * to ChooseEvaluate, so an absent result object or rows array likewise yields an empty list.
     */
    @Override
    public Observable<ResponseResult<List<ChooseEvaluate>>> getEvaluateList(String classId, String stuId, String currentPage, String pageSize) {
        Map<String, String> map = new HashMap<>();
        map.put("classId", classId);
        map.put("stuId", stuId);
        map.put("currentPage", currentPage);
        map.put("pageSize", pageSize);
        return mRepositoryManager.obtainRetrofitService(GradeService.class).getEvaluateList2(map)
                .map(new Function<ResponseBody, ResponseResult<List<ChooseEvaluate>>>() {
                    @Override
                    public ResponseResult<List<ChooseEvaluate>> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String responseData = responseBody.string();
                        JSONObject jsonObject = new JSONObject(responseData);
                        int code = jsonObject.optInt("code");
                        String message = jsonObject.optString("message");
                        JSONObject resultObject = jsonObject.optJSONObject("result");
                        // Mirrors the guarded lookup in getHomeworkList: a null result object
                        // short-circuits to a null array, which the loop condition treats as zero
                        // rows.
                        JSONArray jsonArray = resultObject == null ? null : resultObject.optJSONArray("rows");
                        List<ChooseEvaluate> list = new ArrayList<>();
                        Gson gson = new Gson();
                        for (int i = 0; jsonArray != null && i < jsonArray.length(); i++) {
                            ChooseEvaluate result = gson.fromJson(jsonArray.get(i).toString(), ChooseEvaluate.class);
                            list.add(result);
                        }
                        return new ResponseResult<List<ChooseEvaluate>>(code, message, list);
                    }
                }).compose(RxUtil.<ResponseResult<List<ChooseEvaluate>>>defalutObservableSchedule());
    }

    /**
     * Looks up one grade record by gradeId; the reply is expected to hold result as an array with
     * at least one element.
     */
    @Override
    public Observable<ResponseResult<Homework>> getHomeworkDetail(String gradeId) {
        Map<String, String> map = new HashMap<>();
        map.put("gradeId", gradeId);
        return mRepositoryManager.obtainRetrofitService(GradeService.class).getHomeworkDetail(map)
                .map(new Function<ResponseBody, ResponseResult<Homework>>() {
                    @Override
                    public ResponseResult<Homework> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String responseData = responseBody.string();
                        JSONObject jsonObject = new JSONObject(responseData);
                        int code = jsonObject.optInt("code");
                        String message = jsonObject.optString("message");
                        JSONArray jsonArray = jsonObject.optJSONArray("result");
                        Gson gson = new Gson();
                        // Only the first element of the result array is bound to Homework; any
                        // later elements are ignored.
                        Homework result = gson.fromJson(jsonArray.get(0).toString(), Homework.class);
                        return new ResponseResult<Homework>(code, message, result);
                    }
                }).compose(RxUtil.<ResponseResult<Homework>>defalutObservableSchedule());
    }

    /**
     * Deletes the record identified by gradeId; only code and message are read from the reply, so
     * those two values are all the returned result carries.
     */
    @Override
    public Observable<ResponseResult<String>> deleteHomework(String gradeId) {
        Map<String, String> map = new HashMap<>();
        map.put("gradeId", gradeId);
        return mRepositoryManager.obtainRetrofitService(GradeService.class).deleteHomework(map)
                .map(new Function<ResponseBody, ResponseResult<String>>() {
                    @Override
                    public ResponseResult<String> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String responseData = responseBody.string();
                        JSONObject jsonObject = new JSONObject(responseData);
                        int code = jsonObject.optInt("code");
                        String message = jsonObject.optString("message");
                        return new ResponseResult<String>(code, message);
                    }
                }).compose(RxUtil.<ResponseResult<String>>defalutObservableSchedule());
    }

    /**
     * Fetches the evaluations of one grade record; unlike the other calls, code and message are
     * handled by Utils.paseResponse, and the parsed Evaluate list is attached afterwards.
     */
    @Override
    public Observable<ResponseResult<List<Evaluate>>> getEvaluateDetail(String gradeId) {
        Map<String, String> map = new HashMap<>();
        map.put("gradeId", gradeId);
        return mRepositoryManager.obtainRetrofitService(GradeService.class).getEvaluateDetail(map)
                .map(new Function<ResponseBody, ResponseResult<List<Evaluate>>>() {
                    @Override
                    public ResponseResult<List<Evaluate>> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String responseData = responseBody.string();
                        JSONObject jsonObject = new JSONObject(responseData);
                        ResponseResult responseResult = Utils.paseResponse(jsonObject);
                        JSONArray jsonArray = jsonObject.optJSONArray("result");
                        Gson gson = new Gson();
                        List<Evaluate> list = new ArrayList<>();
                        // The loop has no null check, so result must be present as an array; an
                        // empty array gives an empty list, and a three-element array gives three
                        // Evaluate items in the same order.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            Evaluate result = gson.fromJson(jsonArray.get(i).toString(), Evaluate.class);
                            list.add(result);
                        }
                        // The object returned by Utils.paseResponse is reused as the result, so
                        // the list is set on it and it carries whatever paseResponse already
                        // filled in.
                        responseResult.setResult(list);
                        return responseResult;
                    }
                }).compose(RxUtil.<ResponseResult<List<Evaluate>>>defalutObservableSchedule());
    }
}
