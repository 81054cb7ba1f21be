/*
 * Fetches the class list from ClassManagerService with the given string under "status" and decodes
 * the raw JSON reply into a ResponseResult of HaveClass beans under RxUtil's default schedule. The
 * decoding matches FragmentHaveClassModel.getClassList step for step.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.bm.librarymanager.mvp.model.bean.HaveClass;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.model.http.api.service.ClassManagerService;
import com.cj.bm.librarymanager.mvp.presenter.contract.FragmentNoClassContract;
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
 * The teacher's classes ("0" not in session).
 */
@FragmentScope
public class FragmentNoClassModel extends BaseModel implements FragmentNoClassContract.Model {

    @Inject
    public FragmentNoClassModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseResult<List<HaveClass>>> getClassList(String userId) {
        Map<String, String> map = new HashMap<>();
        // Whatever the caller passes as userId becomes the "status" value, and nothing else is
        // sent with it.
        map.put("status", userId);
        return mRepositoryManager.obtainRetrofitService(ClassManagerService.class).getClassList(map)
                .map(new Function<ResponseBody, ResponseResult<List<HaveClass>>>() {
                    @Override
                    public ResponseResult<List<HaveClass>> apply(@NonNull ResponseBody responseBody) throws Exception {
                        // A body that is not a JSON object makes this throw, and the subscriber
                        // then gets onError instead of a result.
                        JSONObject jsonObject = new JSONObject(responseBody.string());
                        int code = jsonObject.optInt("code");
                        String message = jsonObject.optString("message");
                        JSONArray result = jsonObject.optJSONArray("result");
                        List<HaveClass> data = new ArrayList<>();
                        Gson gson = new Gson();
                        // With no "result" array, or an empty one, the list stays empty. Otherwise
                        // there is one HaveClass per element in reply order, so three elements
                        // give a three-item list.
                        for (int i = 0; result != null && i < result.length(); i++) {
                            data.add(gson.fromJson(result.get(i).toString(), HaveClass.class));
                        }
                        return new ResponseResult<>(code, message, data);
                    }
                }).compose(RxUtil.<ResponseResult<List<HaveClass>>>defalutObservableSchedule());
    }
}
