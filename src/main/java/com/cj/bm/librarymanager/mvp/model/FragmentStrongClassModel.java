/*
 * Fetches the strong-class list from ClassManagerService with no parameters and decodes the raw
 * JSON reply into a ResponseResult of StrongClass beans, then applies RxUtil's default schedule.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.model.bean.StrongClass;
import com.cj.bm.librarymanager.mvp.model.http.api.service.ClassManagerService;
import com.cj.bm.librarymanager.mvp.presenter.contract.FragmentStrongClassContract;
import com.cj.jcore.di.scope.FragmentScope;
import com.cj.jcore.integration.IRepositoryManager;
import com.cj.jcore.mvp.model.BaseModel;
import com.cj.jcore.utils.RxUtil;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The teacher's strong classes.
 */
@FragmentScope
public class FragmentStrongClassModel extends BaseModel implements FragmentStrongClassContract.Model {

    @Inject
    public FragmentStrongClassModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseResult<List<StrongClass>>> getStrongClassList() {
        // No request values are sent from here, so the reply depends only on the service call
        // itself.
        return mRepositoryManager.obtainRetrofitService(ClassManagerService.class).getStrongClassList()
                .map(new Function<ResponseBody, ResponseResult<List<StrongClass>>>() {
                    @Override
                    public ResponseResult<List<StrongClass>> apply(@NonNull ResponseBody responseBody) throws Exception {
                        // A body that is not a JSON object throws and ends the stream with
                        // onError. The body is read only once, because a ResponseBody cannot be
                        // read twice.
                        JSONObject jsonObject = new JSONObject(responseBody.string());
                        int code = jsonObject.optInt("code");
                        String message = jsonObject.optString("message");
                        JSONArray result = jsonObject.optJSONArray("result");
                        List<StrongClass> data = new ArrayList<>();
                        Gson gson = new Gson();
                        // A missing "result" leaves the list empty, so a reply with only code and
                        // message still gives a non-null list. For example, a result of four
                        // objects gives four StrongClass items in that order.
                        for (int i = 0; result != null && i < result.length(); i++) {
                            data.add(gson.fromJson(result.get(i).toString(), StrongClass.class));
                        }
                        return new ResponseResult<>(code, message, data);
                    }
                }).compose(RxUtil.<ResponseResult<List<StrongClass>>>defalutObservableSchedule());
    }
}
