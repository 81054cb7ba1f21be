/*
 * Fetches one page of second-level video entries beneath a chosen first-level item and returns
 * them as a ResponseResult with a typed list. getSecondPage puts paging values, the parent id
 * firId and the name filter secName into a request map for ResourseService. It then parses the raw
 * body: code and message are copied, and every element of result.rows is turned into a
 * ChooseVideoSecondPage by Gson. The RxUtil scheduling transformer wraps the result.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.bm.librarymanager.mvp.model.bean.ChooseVideoSecondPage;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.model.http.api.service.ResourseService;
import com.cj.bm.librarymanager.mvp.presenter.contract.ChooseVideoSecondPageContract;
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
public class ChooseVideoSecondPageModel extends BaseModel implements ChooseVideoSecondPageContract.Model{
    @Inject
    public ChooseVideoSecondPageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseResult<List<ChooseVideoSecondPage>>> getSecondPage(String currentPage, String pageSize, String firId, String secName) {
        // firId and secName travel under exactly these keys, and a null argument is stored as a
        // null value because HashMap allows it.
        Map<String, String> map = new HashMap<>();
        map.put("currentPage",currentPage);
        map.put("pageSize",pageSize);
        map.put("firId",firId);
        map.put("secName",secName);
        return mRepositoryManager.obtainRetrofitService(ResourseService.class).getSecondPage(map)
                .map(new Function<ResponseBody, ResponseResult<List<ChooseVideoSecondPage>>>() {
                    @Override
                    public ResponseResult<List<ChooseVideoSecondPage>> apply(@NonNull ResponseBody responseBody) throws Exception {
                        // The whole body is read into one string, which consumes the response.
                        String string = responseBody.string();
                        JSONObject jsonObject = new JSONObject(string);
                        int code  =  jsonObject.getInt("code");
                        String message = jsonObject.getString("message");
                        // A reply without result or result.rows makes these lookups throw, and the
                        // stream errors instead of emitting an empty list.
                        JSONArray rows = jsonObject.getJSONObject("result").getJSONArray("rows");
                        List<ChooseVideoSecondPage> data = new ArrayList<>();
                        Gson gson = new Gson();
                        // The rows are converted in order, one bean per element, by re-serializing
                        // each element and parsing it with Gson. For example, two rows give a
                        // two-element list.
                        for(int i = 0; i < rows.length() ;i ++){
                            ChooseVideoSecondPage chooseVideoFitsrPage = gson.fromJson(rows.get(i).toString(), ChooseVideoSecondPage.class);
                            data.add(chooseVideoFitsrPage);
                        }
                        return new ResponseResult(code, message, data);
                    }
                }).compose(RxUtil.defalutObservableSchedule());
    }
}
