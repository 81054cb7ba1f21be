/*
 * Loads the homework types and the evaluation types available to a class through GradeService,
 * each mapped by hand from the raw body into a list inside a ResponseResult. Both calls read
 * result.rows and convert each row with Gson. Both use the strict org.json getters, so a reply
 * missing code, message, result or rows fails the stream instead of falling back to defaults. The
 * mapped streams are composed with RxUtil.defalutObservableSchedule before they are returned.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.bm.librarymanager.mvp.model.bean.ChooseEvaluateType;
import com.cj.bm.librarymanager.mvp.model.bean.ChooseHomeworkType;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.model.http.api.service.GradeService;
import com.cj.bm.librarymanager.mvp.presenter.contract.ChooseHomeworkTypeContract;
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
public class ChooseHomeworkTypeModel extends BaseModel implements ChooseHomeworkTypeContract.Model {
    @Inject
    public ChooseHomeworkTypeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Sends only classId and returns one ChooseHomeworkType per row, in the order of the rows
     * array.
     */
    @Override
    public Observable<ResponseResult<List<ChooseHomeworkType>>> getHomeworkType(String classId) {
        Map<String, String> map = new HashMap<>();
        map.put("classId", classId);
        return mRepositoryManager.obtainRetrofitService(GradeService.class).getChooseHomeworkType(map)
                .map(new Function<ResponseBody, ResponseResult<List<ChooseHomeworkType>>>() {
                    @Override
                    public ResponseResult<List<ChooseHomeworkType>> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String responseData = responseBody.string();
                        JSONObject jsonObject = new JSONObject(responseData);
                        // getInt and getString throw JSONException when the key is absent or
                        // cannot be converted, and an exception thrown inside map reaches the
                        // subscriber as an error; the opt getters in the other models default to 0
                        // and the empty string instead.
                        int code = jsonObject.getInt("code");
                        String message = jsonObject.getString("message");
                        // Both levels are required: a missing result object or rows array throws
                        // before any row is parsed, while an empty rows array gives an empty list.
                        JSONArray jsonArray = jsonObject.getJSONObject("result").getJSONArray("rows");
                        List<ChooseHomeworkType> list = new ArrayList<>();
                        Gson gson = new Gson();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            ChooseHomeworkType result = gson.fromJson(jsonArray.get(i).toString(), ChooseHomeworkType.class);
                            list.add(result);
                        }
                        return new ResponseResult<List<ChooseHomeworkType>>(code, message, list);
                    }
                }).compose(RxUtil.<ResponseResult<List<ChooseHomeworkType>>>defalutObservableSchedule());
    }

    /**
     * Sends classId plus five further keys with empty string values, so the service always
     * receives six fields; with classId 12 the map holds classId=12, and currentPage, pageSize,
     * schoolId, courseId and achievementType are each empty.
     */
    @Override
    public Observable<ResponseResult<List<ChooseEvaluateType>>> getEvaluetaType(String classId) {
        Map<String, String> map = new HashMap<>();
        map.put("classId", classId);
        map.put("currentPage", "");
        map.put("pageSize", "");
        map.put("schoolId", "");
        map.put("courseId", "");
        map.put("achievementType", "");
        return mRepositoryManager.obtainRetrofitService(GradeService.class).getChooseEvaluateType(map)
                .map(new Function<ResponseBody, ResponseResult<List<ChooseEvaluateType>>>() {
                    @Override
                    public ResponseResult<List<ChooseEvaluateType>> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String responseData = responseBody.string();
                        JSONObject jsonObject = new JSONObject(responseData);
                        int code = jsonObject.getInt("code");
                        String message = jsonObject.getString("message");
                        // Parsed exactly like getHomeworkType, with the same failure on a missing
                        // result or rows, but each row is bound to ChooseEvaluateType.
                        JSONArray jsonArray = jsonObject.getJSONObject("result").getJSONArray("rows");
                        List<ChooseEvaluateType> list = new ArrayList<>();
                        Gson gson = new Gson();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            ChooseEvaluateType result = gson.fromJson(jsonArray.get(i).toString(), ChooseEvaluateType.class);
                            list.add(result);
                        }
                        return new ResponseResult<List<ChooseEvaluateType>>(code, message, list);
                    }
                }).compose(RxUtil.<ResponseResult<List<ChooseEvaluateType>>>defalutObservableSchedule());
    }
}
