/*
 * Runs two grade queries through GradeService and turns each JSON reply into a ResponseResult
 * holding a list of beans. Both build a form map, read the reply text and walk the "result" array,
 * mapping every element to a bean with Gson. getTime reads code and message itself and builds the
 * ResponseResult. getEvaluateDetail instead lets Utils.paseResponse read the reply first and then
 * replaces its result with the parsed list. Each chain ends with RxUtil.defalutObservableSchedule.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.bm.librarymanager.mvp.model.bean.Evaluate;
import com.cj.bm.librarymanager.mvp.model.bean.EvaluateDetailChooseTime;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.model.http.api.service.GradeService;
import com.cj.bm.librarymanager.mvp.presenter.contract.LookEvaluateDetailContract;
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
public class LookEvaluateDetailModel extends BaseModel implements LookEvaluateDetailContract.Model {

    @Inject
    public LookEvaluateDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseResult<List<EvaluateDetailChooseTime>>> getTime(String classId, String stuId, String workname) {
        Map<String, String> map = new HashMap<>();
        map.put("classId", classId);
        map.put("stuId", stuId);
        // The workname argument goes out under the key "workName", with that casing.
        map.put("workName", workname);

        return mRepositoryManager.obtainRetrofitService(GradeService.class)
                .getTime(map)
                .map(new Function<ResponseBody, ResponseResult<List<EvaluateDetailChooseTime>>>() {
                    @Override
                    public ResponseResult<List<EvaluateDetailChooseTime>> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String result = responseBody.string();
                        JSONObject jsonObject = new JSONObject(result);
                        // A missing code reads as 0 and a missing message as an empty string, so a
                        // reply without them still yields a result.
                        int code = jsonObject.optInt("code");
                        String message = jsonObject.optString("message");
                        // Expects "result" to be an array. If it is missing, the list stays empty
                        // and code and message still reach the caller. An empty array yields an empty list.
                        JSONArray array = jsonObject.optJSONArray("result");
                        List<EvaluateDetailChooseTime> times = new ArrayList<>();
                        // One Gson instance serves every element of a reply. Each element is
                        // turned back into JSON text with toString and parsed into
                        // EvaluateDetailChooseTime, so an array of three objects yields three
                        // beans in array order.
                        Gson gson = new Gson();
                        EvaluateDetailChooseTime bean;
                        for (int i = 0; array != null && i < array.length(); i++) {
                            bean = gson.fromJson(array.get(i).toString(), EvaluateDetailChooseTime.class);
                            times.add(bean);
                        }

                        return new ResponseResult<>(code, message, times);
                    }
                }).compose(RxUtil.defalutObservableSchedule());
    }

    @Override
    public Observable<ResponseResult<List<Evaluate>>> getEvaluateDetail(String homeworkId) {
        Map<String, String> map = new HashMap<>();
        // The homeworkId argument is sent under the key "gradeId".
        map.put("gradeId", homeworkId);

        return mRepositoryManager.obtainRetrofitService(GradeService.class)
                .getEvaluateDetail(map)
                .map(new Function<ResponseBody, ResponseResult<List<Evaluate>>>() {
                    @Override
                    public ResponseResult<List<Evaluate>> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String result = responseBody.string();
                        JSONObject object = new JSONObject(result);
                        // paseResponse is given the JSONObject parsed here, so the body text is
                        // read only once; responseBody.string() consumes the body.
                        ResponseResult responseResult = Utils.paseResponse(object);
                        // As in getTime, a missing "result" array leaves the list empty and the
                        // parsed code and message are still delivered.
                        JSONArray array = object.optJSONArray("result");
                        Gson gson = new Gson();
                        List<Evaluate> homeworkDetails = new ArrayList<>();
                        Evaluate homework;
                        for (int i = 0; array != null && i < array.length(); i++) {
                            homework = gson.fromJson(array.get(i).toString(), Evaluate.class);
                            homeworkDetails.add(homework);
                        }
                        // setResult replaces whatever paseResponse put in result, so the caller
                        // always receives this List<Evaluate>.
                        responseResult.setResult(homeworkDetails);
                        return responseResult;
                    }
                })
                .compose(RxUtil.defalutObservableSchedule());
    }
}
