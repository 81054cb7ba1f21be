/*
 * Turns question-bank actions (listing homework and evaluations, deleting, removing and copying
 * questions) into GradeService requests and adapts their raw JSON replies into ResponseResult
 * values. Each method packs its arguments into a string map, calls the matching GradeService
 * endpoint through the repository manager inherited from BaseModel, maps the emitted ResponseBody
 * with org.json, and ends with RxUtil's defalutObservableSchedule transformer. The methods share
 * no state: each call builds its own map, Gson and parser, so they can be called in any order.
 * Parse failures, such as a missing code key, throw inside map and reach the subscriber as an
 * onError.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.bm.librarymanager.mvp.model.bean.AddHomeworkContent;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.model.http.api.service.GradeService;
import com.cj.bm.librarymanager.mvp.presenter.contract.QuestionBankContract;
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
public class QuestionBankModel extends BaseModel implements QuestionBankContract.Model {

    @Inject
    public QuestionBankModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Sends the four paging and filter values as request keys and returns the page's rows as
     * AddHomeworkContent beans, together with the reply's code and message.
     */
    @Override
    public Observable<ResponseResult<List<AddHomeworkContent>>> getHomeworkList(String currentPage, String pageSize, String key, String secId) {
        Map<String, String> map = new HashMap<>();
        map.put("currentPage", currentPage);
        map.put("pageSize", pageSize);
        map.put("key", key);
        map.put("secId", secId);
        // map runs once per emitted ResponseBody and converts it before defalutObservableSchedule
        // is composed on.
        return mRepositoryManager.obtainRetrofitService(GradeService.class).getHomeworkList(map).map(new Function<ResponseBody, ResponseResult<List<AddHomeworkContent>>>() {
            @Override
            public ResponseResult<List<AddHomeworkContent>> apply(@NonNull ResponseBody responseBody) throws Exception {
                // string() reads the whole body into memory, and an OkHttp body can be consumed
                // only once, so the text is kept in s.
                String s = responseBody.string();
                JSONObject jsonObject = new JSONObject(s);
                // getInt, getString, getJSONObject and getJSONArray throw JSONException when the
                // key is absent, so a reply without code, message or result.rows errors the stream
                // instead of giving an empty list.
                int code = jsonObject.getInt("code");
                String message = jsonObject.getString("message");
                JSONArray rows = jsonObject.getJSONObject("result").getJSONArray("rows");
                List<AddHomeworkContent> data = new ArrayList<>();
                // Each row is turned back into JSON text and parsed by Gson into a bean; for
                // example a rows array of 3 yields a list of 3 in the array's order, and an empty
                // array yields an empty list.
                for (int i = 0; i < rows.length(); i++) {
                    Gson gson = new Gson();
                    AddHomeworkContent addHomeworkContent = gson.fromJson(rows.get(i).toString(), AddHomeworkContent.class);
                    data.add(addHomeworkContent);
                }

                // code is passed on unchecked, so a failure code still arrives as a normal
                // emission and callers decide what it means.
                ResponseResult<List<AddHomeworkContent>> result = new ResponseResult<>(code, message, data);
                return result;
            }
        }).compose(RxUtil.<ResponseResult<List<AddHomeworkContent>>>defalutObservableSchedule());
    }

    /**
     * Mirrors getHomeworkList step for step: the same four keys, the same result.rows reply shape
     * and AddHomeworkContent beans; only the endpoint differs, so a change to the reply format
     * needs the same edit in both.
     */
    @Override
    public Observable<ResponseResult<List<AddHomeworkContent>>> getEvaluateList(String currentPage, String pageSize, String key, String secId) {
        Map<String, String> map = new HashMap<>();
        map.put("currentPage", currentPage);
        map.put("pageSize", pageSize);
        map.put("key", key);
        map.put("secId", secId);
        return mRepositoryManager.obtainRetrofitService(GradeService.class).getEvaluateList(map).map(new Function<ResponseBody, ResponseResult<List<AddHomeworkContent>>>() {
            @Override
            public ResponseResult<List<AddHomeworkContent>> apply(@NonNull ResponseBody responseBody) throws Exception {
                String s = responseBody.string();
                JSONObject jsonObject = new JSONObject(s);
                int code = jsonObject.getInt("code");
                String message = jsonObject.getString("message");
                JSONArray rows = jsonObject.getJSONObject("result").getJSONArray("rows");
                List<AddHomeworkContent> data = new ArrayList<>();
                for (int i = 0; i < rows.length(); i++) {
                    Gson gson = new Gson();
                    AddHomeworkContent addHomeworkContent = gson.fromJson(rows.get(i).toString(), AddHomeworkContent.class);
                    data.add(addHomeworkContent);
                }

                ResponseResult<List<AddHomeworkContent>> result = new ResponseResult<>(code, message, data);
                return result;
            }
        }).compose(RxUtil.<ResponseResult<List<AddHomeworkContent>>>defalutObservableSchedule());
    }

    /**
     * Deletes evaluations by sending all ids as one JSON array string under seriesNo together with
     * secId; only the reply's code is read, so the result carries no message.
     */
    @Override
    public Observable<ResponseResult<String>> deleteEvaluate(List<String> questionList, String secId) {
        Gson gson = new Gson();
        // Gson renders the list as JSON text, e.g. ["7","9"] becomes the single value ["7","9"]
        // and an empty list becomes [].
        String question = gson.toJson(questionList);
        Map<String, String> map = new HashMap<>();
        map.put("seriesNo", question);
        map.put("secId", secId);
        return mRepositoryManager.obtainRetrofitService(GradeService.class).deleteEvaluate(map).map(new Function<ResponseBody, ResponseResult<String>>() {
            @Override
            public ResponseResult<String> apply(@NonNull ResponseBody responseBody) throws Exception {
                String s = responseBody.string();
                JSONObject jsonObject = new JSONObject(s);
                // Only code is required here; a missing code still throws, while a missing message
                // is ignored.
                int code = jsonObject.getInt("code");
                ResponseResult<String> result = new ResponseResult<>(code);
                return result;
            }
        }).compose(RxUtil.<ResponseResult<String>>defalutObservableSchedule());
    }

    /**
     * Same request and reply handling as deleteEvaluate, with seriesNo and secId, but aimed at the
     * deleteQuestion endpoint.
     */
    @Override
    public Observable<ResponseResult<String>> deleteQuestion(List<String> questionList, String secId) {
        Gson gson = new Gson();
        String question = gson.toJson(questionList);
        Map<String, String> map = new HashMap<>();
        map.put("seriesNo", question);
        map.put("secId", secId);
        return mRepositoryManager.obtainRetrofitService(GradeService.class).deleteQuestion(map).map(new Function<ResponseBody, ResponseResult<String>>() {
            @Override
            public ResponseResult<String> apply(@NonNull ResponseBody responseBody) throws Exception {
                String s = responseBody.string();
                JSONObject jsonObject = new JSONObject(s);
                int code = jsonObject.getInt("code");
                ResponseResult<String> result = new ResponseResult<>(code);
                return result;
            }
        }).compose(RxUtil.<ResponseResult<String>>defalutObservableSchedule());
    }

    /**
     * Unlike the delete methods, the ids go under questionIds, no secId is sent, and the reply's
     * message is kept beside code.
     */
    @Override
    public Observable<ResponseResult<String>> removeQuestion(List<String> questionList) {
        Gson gson = new Gson();
        String question = gson.toJson(questionList);
        Map<String, String> map = new HashMap<>();
        map.put("questionIds", question);
        return mRepositoryManager.obtainRetrofitService(GradeService.class).removeQuestion(map).map(new Function<ResponseBody, ResponseResult<String>>() {
            @Override
            public ResponseResult<String> apply(@NonNull ResponseBody responseBody) throws Exception {
                String s = responseBody.string();
                JSONObject jsonObject = new JSONObject(s);
                int code = jsonObject.getInt("code");
                // getString makes message mandatory here: a reply without it errors the stream.
                String message = jsonObject.getString("message");
                ResponseResult<String> responseResult = new ResponseResult<>(code, message);
                return responseResult;
            }
        }).compose(RxUtil.<ResponseResult<String>>defalutObservableSchedule());
    }

    /**
     * Same shape as removeQuestion, with ids under questionIds and code plus message kept, but
     * sent to the copyHomework endpoint.
     */
    @Override
    public Observable<ResponseResult<String>> copyHomework(List<String> questionList) {
        Gson gson = new Gson();
        String question = gson.toJson(questionList);
        Map<String, String> map = new HashMap<>();
        map.put("questionIds", question);

        return mRepositoryManager.obtainRetrofitService(GradeService.class).copyHomework(map).map(new Function<ResponseBody, ResponseResult<String>>() {
            @Override
            public ResponseResult<String> apply(@NonNull ResponseBody responseBody) throws Exception {
                String s = responseBody.string();
                JSONObject jsonObject = new JSONObject(s);
                int code = jsonObject.getInt("code");
                String message = jsonObject.getString("message");
                ResponseResult<String> responseResult = new ResponseResult<>(code, message);
                return responseResult;
            }
        }).compose(RxUtil.<ResponseResult<String>>defalutObservableSchedule());
    }

    /**
     * Same shape as copyHomework, differing only in calling copyEvaluate.
     */
    @Override
    public Observable<ResponseResult<String>> copyEvaluate(List<String> questionList) {
        Gson gson = new Gson();
        String question = gson.toJson(questionList);
        Map<String, String> map = new HashMap<>();
        map.put("questionIds", question);
        return mRepositoryManager.obtainRetrofitService(GradeService.class).copyEvaluate(map).map(new Function<ResponseBody, ResponseResult<String>>() {
            @Override
            public ResponseResult<String> apply(@NonNull ResponseBody responseBody) throws Exception {
                String s = responseBody.string();
                JSONObject jsonObject = new JSONObject(s);
                int code = jsonObject.getInt("code");
                String message = jsonObject.getString("message");
                ResponseResult<String> responseResult = new ResponseResult<>(code, message);
                return responseResult;
            }
        }).compose(RxUtil.<ResponseResult<String>>defalutObservableSchedule());
    }
}
