/*
 * Wraps the second-level bank endpoints of GradeService in paired question and evaluate versions:
 * two paged list reads, plus add, edit and delete of a second-level entry. Every method builds a
 * String form map, calls the Retrofit service from mRepositoryManager, maps the raw ResponseBody
 * into a ResponseResult, and ends with RxUtil.defalutObservableSchedule. Parsing uses org.json's
 * opt getters, so absent fields become defaults (code 0, empty message, empty list) instead of
 * errors. A body that is not valid JSON still throws in the JSONObject constructor and errors the
 * stream.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.bm.librarymanager.mvp.model.bean.QuestionBankListSecond;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.model.http.api.service.GradeService;
import com.cj.bm.librarymanager.mvp.presenter.contract.QuestionBankListSecondContract;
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
public class QuestionBankListSecondModel extends BaseModel implements QuestionBankListSecondContract.Model {
    @Inject
    public QuestionBankListSecondModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Requests one page of second-level entries under the first-level id firId; page and size pass
     * through unchecked, so page "1" and size "20" go out as currentPage=1 and pageSize=20.
     */
    @Override
    public Observable<ResponseResult<List<QuestionBankListSecond>>> getQuestionBankListSecond(String page, String size, String firId) {
        Map<String, String> map = new HashMap<>();
        map.put("currentPage", page);
        map.put("pageSize", size);
        map.put("firId", firId);
        return mRepositoryManager
                .obtainRetrofitService(GradeService.class)
                .getQuestionBankListSecond(map)
                .map(new Function<ResponseBody, ResponseResult<List<QuestionBankListSecond>>>() {
                    @Override
                    public ResponseResult<List<QuestionBankListSecond>> apply(@NonNull ResponseBody responseBody) throws Exception {
                        // The body can be consumed only once, so its full text is captured before
                        // parsing.
                        String json = responseBody.string();
                        JSONObject root = new JSONObject(json);
                        // optInt gives 0 and optString gives an empty string for a missing field,
                        // so a reply of {"code":200} yields code 200 and message "".
                        int code = root.optInt("code");
                        String message = root.optString("message");
                        // optJSONArray returns null when result is missing or is not an array,
                        // such as an object or JSON null.
                        JSONArray jsonArray = root.optJSONArray("result");
                        List<QuestionBankListSecond> list = new ArrayList<>();
                        // One Gson instance converts every element of this response.
                        Gson gson = new Gson();
                        // The null check sits in the loop condition, so a missing array gives an
                        // empty list rather than a NullPointerException; three elements give three
                        // beans in server order.
                        for (int i = 0; jsonArray != null && i < jsonArray.length(); i++) {
                            QuestionBankListSecond bean = gson.fromJson(jsonArray.get(i).toString(), QuestionBankListSecond.class);
                            list.add(bean);
                        }
                        return new ResponseResult<>(code, message, list);
                    }
                })
                .compose(RxUtil.<ResponseResult<List<QuestionBankListSecond>>>defalutObservableSchedule());
    }

    /**
     * Sends the same map and parses the reply the same way as getQuestionBankListSecond, but to
     * the evaluate-bank endpoint; the elements are still read as QuestionBankListSecond.
     */
    @Override
    public Observable<ResponseResult<List<QuestionBankListSecond>>> getEvaluateBankListSecond(String page, String size, String firId) {
        Map<String, String> map = new HashMap<>();
        map.put("currentPage", page);
        map.put("pageSize", size);
        map.put("firId", firId);
        return mRepositoryManager
                .obtainRetrofitService(GradeService.class)
                .getEvaluateBankListSecond(map)
                .map(new Function<ResponseBody, ResponseResult<List<QuestionBankListSecond>>>() {
                    @Override
                    public ResponseResult<List<QuestionBankListSecond>> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String json = responseBody.string();
                        JSONObject root = new JSONObject(json);
                        int code = root.optInt("code");
                        String message = root.optString("message");
                        JSONArray jsonArray = root.optJSONArray("result");
                        List<QuestionBankListSecond> list = new ArrayList<>();
                        Gson gson = new Gson();
                        for (int i = 0; jsonArray != null && i < jsonArray.length(); i++) {
                            QuestionBankListSecond bean = gson.fromJson(jsonArray.get(i).toString(), QuestionBankListSecond.class);
                            list.add(bean);
                        }
                        return new ResponseResult<>(code, message, list);
                    }
                })
                .compose(RxUtil.<ResponseResult<List<QuestionBankListSecond>>>defalutObservableSchedule());
    }

    /**
     * Creates a second-level entry under firId; the parent id is sent under the key firs_id here,
     * while the list requests use firId.
     */
    @Override
    public Observable<ResponseResult<String>> addSec(String firId, String secName) {
        Map<String, String> map = new HashMap<>();
        map.put("firs_id", firId);
        map.put("secName", secName);
        return mRepositoryManager
                .obtainRetrofitService(GradeService.class)
                .addSec(map)
                .map(new Function<ResponseBody, ResponseResult<String>>() {
                    @Override
                    public ResponseResult<String> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String json = responseBody.string();
                        JSONObject root = new JSONObject(json);
                        // Only code and message are read; any other field in the reply is dropped,
                        // so the result holds no data about the new entry.
                        int code = root.optInt("code");
                        String message = root.optString("message");
                        return new ResponseResult<String>(code, message);
                    }
                })
                .compose(RxUtil.<ResponseResult<String>>defalutObservableSchedule());
    }

    /**
     * Renames the entry secId to secName; the reply is reduced to code and message, with the same
     * defaults when they are missing.
     */
    @Override
    public Observable<ResponseResult<String>> editSec(String secId, String secName) {
        Map<String, String> map = new HashMap<>();
        map.put("secId", secId);
        map.put("secName", secName);
        return mRepositoryManager
                .obtainRetrofitService(GradeService.class)
                .editSec(map)
                .map(new Function<ResponseBody, ResponseResult<String>>() {
                    @Override
                    public ResponseResult<String> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String json = responseBody.string();
                        JSONObject root = new JSONObject(json);
                        int code = root.optInt("code");
                        String message = root.optString("message");
                        return new ResponseResult<String>(code, message);
                    }
                })
                .compose(RxUtil.<ResponseResult<String>>defalutObservableSchedule());
    }

    /**
     * Mirrors addSec for the evaluate bank, with the same firs_id and secName keys.
     */
    @Override
    public Observable<ResponseResult<String>> addEvaluateSec(String firId, String secName) {
        Map<String, String> map = new HashMap<>();
        map.put("firs_id", firId);
        map.put("secName", secName);
        return mRepositoryManager
                .obtainRetrofitService(GradeService.class)
                .addEvaluateSec(map)
                .map(new Function<ResponseBody, ResponseResult<String>>() {
                    @Override
                    public ResponseResult<String> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String json = responseBody.string();
                        JSONObject root = new JSONObject(json);
                        int code = root.optInt("code");
                        String message = root.optString("message");
                        return new ResponseResult<String>(code, message);
                    }
                })
                .compose(RxUtil.<ResponseResult<String>>defalutObservableSchedule());
    }

    /**
     * Mirrors editSec for the evaluate bank, sending secId and secName.
     */
    @Override
    public Observable<ResponseResult<String>> editEvaluateSec(String secId, String secName) {
        Map<String, String> map = new HashMap<>();
        map.put("secId", secId);
        map.put("secName", secName);
        return mRepositoryManager
                .obtainRetrofitService(GradeService.class)
                .editEvaluateSec(map)
                .map(new Function<ResponseBody, ResponseResult<String>>() {
                    @Override
                    public ResponseResult<String> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String json = responseBody.string();
                        JSONObject root = new JSONObject(json);
                        int code = root.optInt("code");
                        String message = root.optString("message");
                        return new ResponseResult<String>(code, message);
                    }
                })
                .compose(RxUtil.<ResponseResult<String>>defalutObservableSchedule());
    }

    /**
     * Deletes one entry by secId; a reply without code reads as code 0, which callers cannot tell
     * apart from a server that really sent 0.
     */
    @Override
    public Observable<ResponseResult<String>> deleteSec(String secId) {
        Map<String, String> map = new HashMap<>();
        map.put("secId", secId);
        return mRepositoryManager
                .obtainRetrofitService(GradeService.class)
                .deleteSec(map)
                .map(new Function<ResponseBody, ResponseResult<String>>() {
                    @Override
                    public ResponseResult<String> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String json = responseBody.string();
                        JSONObject root = new JSONObject(json);
                        int code = root.optInt("code");
                        String message = root.optString("message");
                        return new ResponseResult<String>(code, message);
                    }
                })
                .compose(RxUtil.<ResponseResult<String>>defalutObservableSchedule());
    }

    /**
     * Mirrors deleteSec for the evaluate bank, with the same secId key and the same lenient
     * parsing.
     */
    @Override
    public Observable<ResponseResult<String>> deleteEvaluateSec(String secId) {
        Map<String, String> map = new HashMap<>();
        map.put("secId", secId);
        return mRepositoryManager
                .obtainRetrofitService(GradeService.class)
                .deleteEvaluateSec(map)
                .map(new Function<ResponseBody, ResponseResult<String>>() {
                    @Override
                    public ResponseResult<String> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String json = responseBody.string();
                        JSONObject root = new JSONObject(json);
                        int code = root.optInt("code");
                        String message = root.optString("message");
                        return new ResponseResult<String>(code, message);
                    }
                })
                .compose(RxUtil.<ResponseResult<String>>defalutObservableSchedule());
    }
}
