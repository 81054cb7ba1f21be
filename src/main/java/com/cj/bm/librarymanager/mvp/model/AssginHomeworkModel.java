/*
 * Sends homework and evaluation requests to the grade service and reduces each JSON reply to a
 * ResponseResult holding only its status code. Both methods follow the same path. They build a
 * string form map, serialize the question id list with Gson, and call the GradeService obtained
 * from the repository manager held by BaseModel. They then parse the body in a map step and apply
 * RxUtil's default scheduling transform.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.model.http.api.service.GradeService;
import com.cj.bm.librarymanager.mvp.presenter.contract.AssginHomeworkContract;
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
public class AssginHomeworkModel extends BaseModel implements AssginHomeworkContract.Model {

    @Inject
    public AssginHomeworkModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseResult<String>> addHomework(String examinationName, String workId, String time, List<String> questionIds, String type) {

        Map<String, String> map = new HashMap<>();

        map.put("examinationName", examinationName);
        map.put("workId", workId);
        map.put("time", time);
        Gson gson = new Gson();
        // The list is sent as a single JSON array string. For example, the ids q1 and q2 become
        // the text ["q1","q2"], and a null list becomes the text null.
        String s = gson.toJson(questionIds);
        map.put("questionIds", s);
        map.put("type",type);

        // The map step below runs once per response body. After it, compose applies the schedulers
        // chosen in RxUtil.
        return mRepositoryManager.obtainRetrofitService(GradeService.class).addHomework(map)
                .map(new Function<ResponseBody, ResponseResult<String>>() {
                    @Override
                    public ResponseResult<String> apply(@NonNull ResponseBody responseBody) throws Exception {

                        // string() reads the whole body. If the body is not JSON or has no integer
                        // code, JSONObject throws and the Observable emits that error instead of a
                        // result.
                        String s = responseBody.string();

                        JSONObject jsonObject = new JSONObject(s);
                        int code = jsonObject.getInt("code");

                        // Only the code is kept. Any message or payload in the reply is dropped.
                        return new ResponseResult<String>(code);

                    }
                }).compose(RxUtil.<ResponseResult<String>>defalutObservableSchedule());

    }

    /**
     * Same flow as addHomework, but it calls addEvaluatePage and sends the work id and time under
     * the plural keys workIds and times.
     */
    @Override
    public Observable<ResponseResult<String>> addEvaluate(String examinationName, String workId, String time, List<String> questionIds, String type) {
        Map<String, String> map = new HashMap<>();

        map.put("examinationName", examinationName);
        map.put("workIds", workId);
        map.put("times", time);
        Gson gson = new Gson();
        String s = gson.toJson(questionIds);
        map.put("questionIds", s);
        map.put("type",type);

        return mRepositoryManager.obtainRetrofitService(GradeService.class).addEvaluatePage(map)
                .map(new Function<ResponseBody, ResponseResult<String>>() {
                    @Override
                    public ResponseResult<String> apply(@NonNull ResponseBody responseBody) throws Exception {

                        String s = responseBody.string();

                        JSONObject jsonObject = new JSONObject(s);
                        int code = jsonObject.getInt("code");

                        return new ResponseResult<String>(code);

                    }
                }).compose(RxUtil.<ResponseResult<String>>defalutObservableSchedule());
    }
}
