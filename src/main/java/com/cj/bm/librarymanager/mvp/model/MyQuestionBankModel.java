/*
 * Calls the question-bank endpoints of GradeService through the Retrofit service held by
 * mRepositoryManager. Each method packs its arguments into a String map, sends it, maps the raw
 * ResponseBody into a ResponseResult, and applies RxUtil.defalutObservableSchedule to the stream.
 * Parsing uses org.json's strict getters, so a missing or mistyped field throws inside map. That
 * throw reaches subscribers as onError, not as a default value.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.bm.librarymanager.mvp.model.bean.AddHomeworkContent;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.model.http.api.service.GradeService;
import com.cj.bm.librarymanager.mvp.presenter.contract.MyQuestionBankContract;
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
public class MyQuestionBankModel extends BaseModel implements MyQuestionBankContract.Model {
    @Inject
    public MyQuestionBankModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Arguments are put into the map unchanged; no defaults are filled in for null or empty
     * values.
     */
    @Override
    public Observable<ResponseResult<List<AddHomeworkContent>>> getHomeworkList(String currentPage, String pageSize, String owner, String type) {
        Map<String, String> map = new HashMap<>();
        map.put("currentPage", currentPage);
        map.put("pageSize", pageSize);
        map.put("owner", owner);
        map.put("type", type);
        return mRepositoryManager
                .obtainRetrofitService(GradeService.class)
                .getHomeworkList(map)
                .map(new Function<ResponseBody, ResponseResult<List<AddHomeworkContent>>>() {
                    @Override
                    public ResponseResult<List<AddHomeworkContent>> apply(@NonNull ResponseBody responseBody) throws Exception {
                        // A ResponseBody can be read only once, so its whole text is taken here
                        // and parsed from the string.
                        String json = responseBody.string();
                        JSONObject root = new JSONObject(json);
                        int code = root.getInt("code");
                        String message = root.getString("message");
                        // The list sits under result.rows; if either level is missing,
                        // getJSONObject or getJSONArray throws, and the stream errors instead of
                        // yielding an empty list.
                        JSONObject result = root.getJSONObject("result");
                        JSONArray rows = result.getJSONArray("rows");
                        List<AddHomeworkContent> listHomework = new ArrayList<>();
                        for (int i = 0; i < rows.length(); i++) {
                            // Each row is turned back into JSON text and mapped onto
                            // AddHomeworkContent by Gson, so a rows array of 3 objects gives a
                            // list of 3 beans in server order.
                            Gson gson = new Gson();
                            AddHomeworkContent addHomeworkContent = gson.fromJson(rows.get(i).toString(), AddHomeworkContent.class);
                            listHomework.add(addHomeworkContent);
                        }
                        return new ResponseResult<List<AddHomeworkContent>>(code, message, listHomework);
                    }
                })
                .compose(RxUtil.<ResponseResult<List<AddHomeworkContent>>>defalutObservableSchedule());
    }

    @Override
    public Observable<ResponseResult<String>> deleteQuestion(List<String> list) {
        // All ids travel as one form value holding a JSON array, for example the ids a1 and b2
        // become seriesNo=["a1","b2"].
        Gson gson = new Gson();
        String json = gson.toJson(list);
        Map<String, String> map = new HashMap<>();
        map.put("seriesNo", json);
        return mRepositoryManager
                .obtainRetrofitService(GradeService.class)
                .deleteQuestion(map)
                .map(new Function<ResponseBody, ResponseResult<String>>() {
                    @Override
                    public ResponseResult<String> apply(@NonNull ResponseBody responseBody) throws Exception {
                        // Only code is read here, so the result carries no message, unlike
                        // removeQuestion.
                        String json = responseBody.string();
                        JSONObject root = new JSONObject(json);
                        int code = root.getInt("code");
                        return new ResponseResult<>(code);
                    }
                })
                .compose(RxUtil.<ResponseResult<String>>defalutObservableSchedule());
    }

    @Override
    public Observable<ResponseResult<String>> removeQuestion(List<String> list) {
        // Uses the same JSON-array encoding as deleteQuestion, but under the key questionIds and
        // against the removeQuestion endpoint.
        Gson gson = new Gson();
        String json = gson.toJson(list);
        Map<String, String> map = new HashMap<>();
        map.put("questionIds", json);
        return mRepositoryManager
                .obtainRetrofitService(GradeService.class)
                .removeQuestion(map)
                .map(new Function<ResponseBody, ResponseResult<String>>() {
                    @Override
                    public ResponseResult<String> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String json = responseBody.string();
                        JSONObject root = new JSONObject(json);
                        int code = root.getInt("code");
                        // getString throws when message is absent, so a reply holding only code
                        // fails the stream here.
                        String message = root.getString("message");
                        return new ResponseResult<String>(code, message);
                    }
                })
                .compose(RxUtil.<ResponseResult<String>>defalutObservableSchedule());
    }
}
