/*
 * Fetches the unfinished-homework list for one class and turns the raw HTTP body into a
 * ResponseResult holding NoFinishHomework items. The injected constructor hands the repository
 * manager to BaseModel. getHomeworkList builds the request map, calls ClassManagerService, parses
 * the JSON in a map step and then applies RxUtil's defalutObservableSchedule transformer.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.bm.librarymanager.mvp.model.bean.NoFinishHomework;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.model.http.api.service.ClassManagerService;
import com.cj.bm.librarymanager.mvp.presenter.contract.FragmentNoFinishHomeworkContract;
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

@FragmentScope
public class FragmentNoFinishHomeworkModel extends BaseModel implements FragmentNoFinishHomeworkContract.Model {

    @Inject
    public FragmentNoFinishHomeworkModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseResult<List<NoFinishHomework>>> getHomeworkList(String class_id) {
        Map<String, String> map = new HashMap<>();
        // The service receives the id under the key class_id.
        map.put("class_id", class_id);
        return mRepositoryManager.obtainRetrofitService(ClassManagerService.class)
                .getHomeworkList(map)
                .map(new Function<ResponseBody, ResponseResult<List<NoFinishHomework>>>() {

                    @Override
                    public ResponseResult<List<NoFinishHomework>> apply(@NonNull ResponseBody responseBody) throws Exception {
                        // string() reads the whole body at once, and OkHttp lets a body be
                        // consumed only one time, so the text is kept in a local variable.
                        String string = responseBody.string();
                        JSONObject responseBodys = new JSONObject(string);
                        // The opt getters return defaults instead of throwing. A missing code
                        // becomes 0, and a missing or non-array result becomes null.
                        int code = responseBodys.optInt("code");
                        String message = responseBodys.optString("message");
                        JSONArray result = responseBodys.optJSONArray("result");
                        List<NoFinishHomework> data = new ArrayList<NoFinishHomework>();
                        Gson gson = new Gson();
                        // The null check turns a missing result into an empty list. With a
                        // two-element array the loop runs for i = 0 and i = 1 and returns two
                        // items in array order.
                        for (int i = 0; result != null && i < result.length(); i++) {
                            // Each element is written back out as JSON text and mapped onto
                            // NoFinishHomework by Gson.
                            NoFinishHomework noFinishHomework = gson.fromJson(result.get(i).toString(), NoFinishHomework.class);
                            data.add(noFinishHomework);
                        }
                        return new ResponseResult<>(code, message, data);
                    }
                })
                .compose(RxUtil.<ResponseResult<List<NoFinishHomework>>>defalutObservableSchedule());
    }
}
