/*
 * Fetches the achievement list for one type and turns the raw reply into a typed ResponseResult.
 * getQuestion builds a small form map and asks the repository manager for the GradeService client.
 * It then decodes the ResponseBody by hand: code and message are read with org.json, and each
 * element of "result" is parsed into a Together with Gson. The RxUtil scheduling transformer is
 * applied last, so subscribers receive the finished envelope.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.model.bean.Together;
import com.cj.bm.librarymanager.mvp.model.http.api.service.GradeService;
import com.cj.bm.librarymanager.mvp.presenter.contract.FragmentTogetherContract;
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
 * Achievement lists of one type ("0" together, "1" single), unfiltered.
 */
@FragmentScope
public class FragmentTogetherModel extends BaseModel implements FragmentTogetherContract.Model {

    @Inject
    public FragmentTogetherModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseResult<List<Together>>> getQuestion(String type) {
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("key", "");
        // The service instance is requested from the injected repository manager on every call.
        // Its Observable emits the raw body, which the map below decodes.
        return mRepositoryManager.obtainRetrofitService(GradeService.class).getAchievementList(map)
                .map(new Function<ResponseBody, ResponseResult<List<Together>>>() {
                    @Override
                    public ResponseResult<List<Together>> apply(@NonNull ResponseBody responseBody) throws Exception {
                        // string() reads the whole body into memory and closes it, so the body can
                        // be read only this once. A body that is not a JSON object makes the
                        // constructor throw, and map passes that on to the subscriber as an error.
                        JSONObject jsonObject = new JSONObject(responseBody.string());
                        // optInt and optString fall back to 0 and an empty string when a key is
                        // absent, so a reply without them still yields a result instead of an
                        // error.
                        int code = jsonObject.optInt("code");
                        String message = jsonObject.optString("message");
                        // optJSONArray gives null when "result" is missing or is not an array. The
                        // loop's null check then leaves data empty, so subscribers get an empty
                        // list, never null.
                        JSONArray result = jsonObject.optJSONArray("result");
                        List<Together> data = new ArrayList<>();
                        Gson gson = new Gson();
                        for (int i = 0; result != null && i < result.length(); i++) {
                            // Each element is turned back into JSON text and parsed by Gson, which
                            // fills Together's fields by name. For example,
                            // {"code":0,"message":"ok","result":[{..},{..}]} ends as code 0 with
                            // two Together objects in server order.
                            data.add(gson.fromJson(result.get(i).toString(), Together.class));
                        }
                        return new ResponseResult<>(code, message, data);
                    }
                }).compose(RxUtil.<ResponseResult<List<Together>>>defalutObservableSchedule());
    }
}
