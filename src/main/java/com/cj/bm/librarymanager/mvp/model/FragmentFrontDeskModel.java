/*
 * Fetches the front-desk question list: getQuestion sends a fixed parameter map to
 * GradeService.getFrontDesk and parses the raw response body into a code, a message and a list of
 * FrontDesk items. It returns them wrapped in a ResponseResult. Parsing runs inside an RxJava map
 * step, and RxUtil's schedule transformer is applied last to the returned stream.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.bm.librarymanager.mvp.model.bean.FrontDesk;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.model.http.api.service.GradeService;
import com.cj.bm.librarymanager.mvp.presenter.contract.FragmentFrontDeskContract;
import com.cj.jcore.di.scope.FragmentScope;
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

/**
 * 说明： 前台过关的逻辑处理层
 **/
@FragmentScope
public class FragmentFrontDeskModel extends BaseModel implements FragmentFrontDeskContract.Model {

    @Inject
    public FragmentFrontDeskModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseResult<List<FrontDesk>>> getQuestion() {
        // Three of the four request keys are sent with blank values; only workName carries a fixed
        // text.
        Map<String, String> map = new HashMap<>();
        map.put("classId", "");
        map.put("toPerson", "");
        map.put("workName", "前台过关");
        map.put("key", "");
        return mRepositoryManager.obtainRetrofitService(GradeService.class)
                .getFrontDesk(map)
                .map(new Function<ResponseBody, ResponseResult<List<FrontDesk>>>() {
                    @Override
                    public ResponseResult<List<FrontDesk>> apply(@NonNull ResponseBody responseBody) throws Exception {
                        // The body is read once as text here; a missing code, message or result
                        // key makes the org.json getters throw, which the map step turns into an
                        // error on the Observable.
                        String string = responseBody.string();
                        JSONObject JsonObject = new JSONObject(string);
                        int code = JsonObject.getInt("code");
                        String message = JsonObject.getString("message");
                        JSONArray result = JsonObject.getJSONArray("result");

                        List<FrontDesk> data = new ArrayList<>();
                        Gson gson = new Gson();
                        // Each array element is re-serialised with toString and decoded by Gson,
                        // so an empty result array yields an empty list rather than null.
                        for (int i = 0; i < result.length(); i++) {
                            //使用gson集合存入对象，保存到集合
                            FrontDesk together = gson.fromJson(result.get(i).toString(), FrontDesk.class);
                            data.add(together);
                        }
                        return new ResponseResult(code, message, data);
                    }
                })
                .compose(RxUtil.defalutObservableSchedule());
    }
}
