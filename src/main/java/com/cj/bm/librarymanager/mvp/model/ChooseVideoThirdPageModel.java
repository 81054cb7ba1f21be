/*
 * Fetches one page of third-level resources under a second-level content id and returns them as a
 * ResponseResult with a typed list. getThirdPage places paging values, the resourceName filter and
 * secContentId into a request map for ResourseService. It then decodes the reply by hand: code and
 * message are read from the top level, and each element of result.rows is parsed by Gson into a
 * ChooseVideoThirdPage. The shared RxUtil transformer is composed onto the returned Observable.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.bm.librarymanager.mvp.model.bean.ChooseVideoThirdPage;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.model.http.api.service.ResourseService;
import com.cj.bm.librarymanager.mvp.presenter.contract.ChooseVideoThirdPageContract;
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
public class ChooseVideoThirdPageModel extends BaseModel implements ChooseVideoThirdPageContract.Model{
    @Inject
    public ChooseVideoThirdPageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseResult<List<ChooseVideoThirdPage>>> getThirdPage(String currentPage, String pageSize, String resourceName, String secContentId) {
        // The keys must match the parameter names the service call sends, and they differ from
        // those of the first and second pages.
        Map<String,String> map = new HashMap<>();
        map.put("currentPage",currentPage);
        map.put("pageSize",pageSize);
        map.put("resourceName",resourceName);
        map.put("secContentId",secContentId);
        return mRepositoryManager.obtainRetrofitService(ResourseService.class).getThirdPage(map)
                .map(new Function<ResponseBody, ResponseResult<List<ChooseVideoThirdPage>>>() {
                    @Override
                    public ResponseResult<List<ChooseVideoThirdPage>> apply(@NonNull ResponseBody responseBody) throws Exception {
                        // Reading the body with string() consumes it, so it cannot be read again
                        // after this line.
                        String string = responseBody.string();
                        JSONObject jsonObject = new JSONObject(string);
                        int code  =  jsonObject.getInt("code");
                        String message = jsonObject.getString("message");
                        // A missing result object or rows array throws JSONException here, which
                        // becomes onError on the stream.
                        JSONArray rows = jsonObject.getJSONObject("result").getJSONArray("rows");
                        List<ChooseVideoThirdPage> data = new ArrayList<>();
                        Gson gson = new Gson();
                        // Order is kept and the sizes match: five rows give five beans, and an
                        // empty array gives an empty list. Each row is turned back into JSON text
                        // before Gson parses it.
                        for(int i = 0; i < rows.length() ;i ++){
                            ChooseVideoThirdPage chooseVideoFitsrPage = gson.fromJson(rows.get(i).toString(), ChooseVideoThirdPage.class);
                            data.add(chooseVideoFitsrPage);
                        }
                        return new ResponseResult(code, message, data);
                    }
                }).compose(RxUtil.defalutObservableSchedule());
    }
}
