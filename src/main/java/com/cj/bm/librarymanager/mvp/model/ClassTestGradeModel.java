/*
 * Submits the grades for a class test through one of two GradeService endpoints and reduces each
 * reply to a code and a message. submitGrade and submitGrade2 build the same request map, with the
 * list of scores serialized to one JSON string by Gson. They differ only in which service method
 * they call. Each reply body is parsed as JSON and only code and message are kept, so the
 * ResponseResult carries no data. Both streams get the shared RxUtil scheduling transformer.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.model.bean.ScoreInfo;
import com.cj.bm.librarymanager.mvp.model.http.api.service.GradeService;
import com.cj.bm.librarymanager.mvp.presenter.contract.ClassTestGradeContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.integration.IRepositoryManager;
import com.cj.jcore.mvp.model.BaseModel;
import com.cj.jcore.utils.RxUtil;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONObject;

@ActivityScope
public class ClassTestGradeModel extends BaseModel implements ClassTestGradeContract.Model{
    @Inject
    public ClassTestGradeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseResult<String>> submitGrade(String gradeId, List<ScoreInfo> scoreInfo, String score, String content) {
        Map<String, String> map =  new HashMap<>();
        map.put("gradeId",gradeId);
        Gson gson = new Gson();
        // The score list travels as a single string value. For example, two ScoreInfo objects
        // become one JSON array text holding two objects, under the key scoreInfo. A null list
        // serializes to the text null.
        String s = gson.toJson(scoreInfo);
        map.put("scoreInfo",s);
        map.put("score",score);
        map.put("content",content);
        return mRepositoryManager.obtainRetrofitService(GradeService.class).submitGrade(map)
                .map(new Function<ResponseBody, ResponseResult<String>>() {
                    @Override
                    public ResponseResult<String> apply(@NonNull ResponseBody responseBody) throws Exception {
                        // The whole body is read into a string, consuming the response.
                        String string = responseBody.string();
                        JSONObject jsonObject = new JSONObject(string);
                        // A missing or mistyped code or message makes getInt or getString throw.
                        // The stream then ends with onError instead of emitting a result.
                        int code = jsonObject.getInt("code");
                        String message = jsonObject.getString("message");
                        // Only code and message are carried back; any result field in the reply is
                        // ignored.
                        return new ResponseResult<>(code, message);
                    }
                }).compose(RxUtil.defalutObservableSchedule());
    }

    @Override
    public Observable<ResponseResult<String>> submitGrade2(String gradeId, List<ScoreInfo> scoreInfo, String score, String content) {
        // This method builds the same map as submitGrade. Any change to the keys or to how
        // scoreInfo is serialized has to be made in both methods to keep the two endpoints in
        // step.
        Map<String, String> map =  new HashMap<>();
        map.put("gradeId",gradeId);
        Gson gson = new Gson();
        String s = gson.toJson(scoreInfo);
        map.put("scoreInfo",s);
        map.put("score",score);
        map.put("content",content);
        // The only difference from submitGrade is that this calls GradeService.submitGrade2.
        return mRepositoryManager.obtainRetrofitService(GradeService.class).submitGrade2(map)
                .map(new Function<ResponseBody, ResponseResult<String>>() {
                    @Override
                    public ResponseResult<String> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String string = responseBody.string();
                        JSONObject jsonObject = new JSONObject(string);
                        // The same parsing rules apply: missing keys throw, and only code and
                        // message survive.
                        int code = jsonObject.getInt("code");
                        String message = jsonObject.getString("message");
                        return new ResponseResult<>(code, message);
                    }
                }).compose(RxUtil.defalutObservableSchedule());
    }
}
