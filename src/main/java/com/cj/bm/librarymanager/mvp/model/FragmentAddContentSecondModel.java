/*
 * Fetches paged homework and evaluation items for a section, filtered by a key string, and turns
 * each JSON body into a ResponseResult of AddHomeworkContent. Both methods send the same four
 * query keys through the GradeService obtained from the repository manager, read the list from
 * result.rows, and apply RxUtil's transformer. Parsing uses the strict get accessors, so a missing
 * field or wrong type throws JSONException inside map and the Observable ends with an error
 * instead of emitting.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.bm.librarymanager.mvp.model.bean.AddHomeworkContent;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.model.http.api.service.GradeService;
import com.cj.bm.librarymanager.mvp.presenter.contract.FragmentAddContentSecondContract;
import com.cj.jcore.di.scope.FragmentScope;
import com.cj.jcore.integration.IRepositoryManager;
import com.cj.jcore.mvp.model.BaseModel;
import com.cj.jcore.utils.RxUtil;
import com.google.gson.Gson;

import io.reactivex.Observable;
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
 * One instance per fragment-scoped component, built through the injected constructor.
 */
@FragmentScope
public class FragmentAddContentSecondModel extends BaseModel implements FragmentAddContentSecondContract.Model {
    @Inject
    public FragmentAddContentSecondModel(IRepositoryManager repositoryManager) {
        // BaseModel holds this manager as mRepositoryManager, the source of the GradeService used
        // below.
        super(repositoryManager);
    }


    /**
     * Loads one page of homework items for secId, with key passed through as given.
     */
    @Override
    public Observable<ResponseResult<List<AddHomeworkContent>>> getHomeworkList(String currentPage, String pageSize, String key,String secId) {
        // Values are put in unchanged; the map is the entire query for the request.
        Map<String,String> map = new HashMap<>();
        map.put("currentPage", currentPage);
        map.put("pageSize",pageSize);
        map.put("key",key);
        map.put("secId",secId);
        return mRepositoryManager.obtainRetrofitService(GradeService.class)
                .getHomeworkList(map)
                .map(new Function<ResponseBody, ResponseResult<List<AddHomeworkContent>>>() {
                    @Override
                    public ResponseResult<List<AddHomeworkContent>> apply(@io.reactivex.annotations.NonNull ResponseBody responseBody) throws Exception {
                        // The body can be read only once, so its full text is kept in result.
                        String result = responseBody.string();
                        JSONObject jsonObject = new JSONObject(result);
                        // getInt and getString throw when "code" or "message" is missing, unlike
                        // the opt variants, so {"result":{"rows":[]}} makes the Observable fail.
                        int code = jsonObject.getInt("code");
                        String message = jsonObject.getString("message");
                        // "result" must be an object with a "rows" array; either one missing
                        // throws here instead of producing an empty list.
                        JSONObject jsonObject1 = jsonObject.getJSONObject("result");
                        JSONArray jsonArray = jsonObject1.getJSONArray("rows");
                        List<AddHomeworkContent> data = new ArrayList<>();
                        // An empty rows array gives an empty data list with code and message still
                        // set.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            // A new Gson is built for each element; the bound items do not depend
                            // on it.
                            Gson gson = new Gson();
                            // Each row is turned back into text and bound to AddHomeworkContent; a
                            // row that cannot be bound throws out of apply.
                            AddHomeworkContent addHomeworkContent = gson.fromJson(jsonArray.get(i).toString(), AddHomeworkContent.class);
                            data.add(addHomeworkContent);
                        }
                        return new ResponseResult<List<AddHomeworkContent>>(code, message, data);
                    }
                })
                .compose(RxUtil.defalutObservableSchedule());
    }

    /**
     * Same query and parsing as getHomeworkList, sent to the evaluate endpoint.
     */
    @Override
    public Observable<ResponseResult<List<AddHomeworkContent>>> getEvaluateList(String currentPage, String pageSize, String key,String secId) {
        // The put order differs from getHomeworkList but has no effect, since a HashMap does not
        // keep insertion order.
        Map<String,String> map = new HashMap<>();
        map.put("currentPage",currentPage);
        map.put("pageSize",pageSize);
        map.put("secId",secId);
        map.put("key",key);
        return mRepositoryManager.obtainRetrofitService(GradeService.class)
                .getEvaluateList(map)
                .map(new Function<ResponseBody, ResponseResult<List<AddHomeworkContent>>>() {
                    @Override
                    public ResponseResult<List<AddHomeworkContent>> apply(@io.reactivex.annotations.NonNull ResponseBody responseBody) throws Exception {
                        String result = responseBody.string();
                        JSONObject jsonObject = new JSONObject(result);
                        // Strict accessors again: a missing code, message, result or rows fails
                        // the Observable.
                        int code = jsonObject.getInt("code");
                        String message = jsonObject.getString("message");
                        JSONObject jsonObject1 = jsonObject.getJSONObject("result");
                        JSONArray jsonArray = jsonObject1.getJSONArray("rows");
                        List<AddHomeworkContent> data = new ArrayList<>();
                        // Each row goes through a fresh Gson into AddHomeworkContent, in array
                        // order.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            Gson gson = new Gson();
                            AddHomeworkContent addHomeworkContent = gson.fromJson(jsonArray.get(i).toString(), AddHomeworkContent.class);
                            data.add(addHomeworkContent);
                        }
                        return new ResponseResult<List<AddHomeworkContent>>(code, message, data);
                    }
                })
                .compose(RxUtil.defalutObservableSchedule());
    }
}
