/*
 * Loads the student list for a class and changes one entry's sign value through GradeService. Both
 * methods take the same path. They build a string map of parameters and call the Retrofit service
 * obtained from the repository manager. They then parse the raw body as JSON in a map step and
 * apply RxUtil's defalutObservableSchedule transformer.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.model.http.api.service.GradeService;
import com.cj.bm.librarymanager.mvp.presenter.contract.HaveClassManageContract;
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
public class HaveClassManageModel extends BaseModel implements HaveClassManageContract.Model {

    @Inject
    public HaveClassManageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseResult<List<HaveClassManage>>> getStudentList(String classId) {
        Map<String, String> map = new HashMap<>();
        // The key here is classId.
        map.put("classId", classId);
        return mRepositoryManager.obtainRetrofitService(GradeService.class)
                .getStudentList(map)
                .map(new Function<ResponseBody, ResponseResult<List<HaveClassManage>>>() {
                    @Override
                    public ResponseResult<List<HaveClassManage>> apply(@NonNull ResponseBody responseBody) throws Exception {
                        // The body is read once into a string, because an OkHttp body can be
                        // consumed only a single time.
                        String string = responseBody.string();
                        JSONObject responseBodys = new JSONObject(string);
                        // The strict get methods throw JSONException when code, message or result
                        // is missing or of the wrong type. Thrown inside apply, that exception
                        // ends the stream through onError rather than yielding an empty list.
                        int code = responseBodys.getInt("code");
                        String message = responseBodys.getString("message");
                        JSONArray result = responseBodys.getJSONArray("result");
                        List<HaveClassManage> data = new ArrayList<>();
                        // Each element is turned back into JSON text for Gson. A result array of
                        // three objects yields three HaveClassManage entries in the same order.
                        for (int i = 0; i < result.length(); i++) {
                            Gson gson = new Gson();
                            HaveClassManage haveClassManage = gson.fromJson(result.get(i).toString(), HaveClassManage.class);
                            data.add(haveClassManage);
                        }
                        return new ResponseResult<>(code, message, data);
                    }
                })
                .compose(RxUtil.<ResponseResult<List<HaveClassManage>>>defalutObservableSchedule());
    }

    @Override
    public Observable<ResponseResult<String>> editSign(String seriesNo, String status) {
        Map<String, String> map = new HashMap<>();
        map.put("seriesNo", seriesNo);
        // The status argument is sent under the key sign.
        map.put("sign", status);
        return mRepositoryManager.obtainRetrofitService(GradeService.class).editSign(map)
                .map(new Function<ResponseBody, ResponseResult<String>>() {
                    @Override
                    public ResponseResult<String> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String string = responseBody.string();
                        JSONObject responseBodys = new JSONObject(string);
                        // Only code is read from the reply, and a body without it raises
                        // JSONException. Any message or result in the reply is not passed on.
                        int code = responseBodys.getInt("code");
                        // The one-argument ResponseResult constructor is used, so the result is
                        // built from the code alone.
                        return new ResponseResult<String>(code);
                    }
                })
                .compose(RxUtil.<ResponseResult<String>>defalutObservableSchedule());
    }
}
