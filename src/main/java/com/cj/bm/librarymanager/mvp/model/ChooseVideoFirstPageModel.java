/*
 * Fetches one page of first-level video entries from ResourseService and turns the raw JSON reply
 * into a ResponseResult holding a typed list. getFirstPage packs its four strings into a request
 * map and calls the Retrofit service obtained from the repository manager. It then maps the
 * ResponseBody by hand: code and message are copied, and each element of result.rows becomes a
 * ChooseVideoFitsrPage through Gson. The shared RxUtil transformer is applied to the returned
 * Observable.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.bm.librarymanager.mvp.model.bean.ChooseVideoFitsrPage;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.model.http.api.service.ResourseService;
import com.cj.bm.librarymanager.mvp.presenter.contract.ChooseVideoFirstPageContract;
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
public class ChooseVideoFirstPageModel extends BaseModel implements ChooseVideoFirstPageContract.Model {
    @Inject
    public ChooseVideoFirstPageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseResult<List<ChooseVideoFitsrPage>>> getFirstPage(String currentPage, String pageSize, String contentName, String type) {
        // The map keys are the parameter names sent to getFirstPage, so renaming one changes what
        // the service receives.
        Map<String, String> map = new HashMap<>();
        map.put("currentPage",currentPage);
        map.put("pageSize",pageSize);
        map.put("contentName",contentName);
        map.put("type",type);
        return mRepositoryManager.obtainRetrofitService(ResourseService.class).getFirstPage(map)
                .map(new Function<ResponseBody, ResponseResult<List<ChooseVideoFitsrPage>>>() {
                    @Override
                    public ResponseResult<List<ChooseVideoFitsrPage>> apply(@NonNull ResponseBody responseBody) throws Exception {
                        // string() reads the whole body into memory, and an OkHttp body can be
                        // consumed only once.
                        String string = responseBody.string();
                        JSONObject jsonObject = new JSONObject(string);
                        // getInt, getString, getJSONObject and getJSONArray throw JSONException
                        // when a key is missing or has the wrong type. Inside map, that exception
                        // ends the stream with onError.
                        int code  =  jsonObject.getInt("code");
                        String message = jsonObject.getString("message");
                        JSONArray rows = jsonObject.getJSONObject("result").getJSONArray("rows");
                        List<ChooseVideoFitsrPage> data = new ArrayList<>();
                        Gson gson = new Gson();
                        // Each row is written back to JSON text and parsed by Gson into a bean,
                        // keeping order. For example, three rows give a three-element list and an
                        // empty rows array gives an empty list.
                        for(int i = 0; i < rows.length() ;i ++){
                            ChooseVideoFitsrPage chooseVideoFitsrPage = gson.fromJson(rows.get(i).toString(), ChooseVideoFitsrPage.class);
                            data.add(chooseVideoFitsrPage);
                        }
                        return new ResponseResult(code, message, data);
                    }
                }).compose(RxUtil.defalutObservableSchedule());
    }
}
