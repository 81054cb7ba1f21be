/*
 * Fetches paged lists of QuestionBankListSecond items for a class from two GradeService endpoints
 * and turns each raw response body into a ResponseResult. Both methods build the same four-key
 * query map, get the Retrofit service from the repository manager, parse the JSON by hand in a map
 * step and then apply RxUtil's shared transformer. They differ only in where the list sits:
 * directly under "result" for the question bank, and under "result.rows" for the evaluate bank.
 * Missing fields fall back to defaults and an empty list rather than raising an error.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.bm.librarymanager.mvp.model.bean.QuestionBankListSecond;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.model.http.api.service.GradeService;
import com.cj.bm.librarymanager.mvp.presenter.contract.FragmentAddContentFirstContract;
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
 * Fragment-scoped, so a component with this scope hands out one shared instance; the injected
 * constructor lets Dagger build it without a module method.
 */
@FragmentScope
public class FragmentAddContentFirstModel extends BaseModel implements FragmentAddContentFirstContract.Model {
    @Inject
    public FragmentAddContentFirstModel(IRepositoryManager repositoryManager) {
        // The manager passed up to BaseModel is what both request methods reach as
        // mRepositoryManager.
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseResult<List<QuestionBankListSecond>>> getQuestionBankListSecond(String currentPage, String pageSize, String class_id,String secName) {
        // Keys go out exactly as spelled here, including the snake_case class_id beside camelCase
        // names.
        Map<String,String> map = new HashMap<>();
        map.put("currentPage",currentPage);
        map.put("pageSize",pageSize);
        map.put("class_id",class_id);
        map.put("secName",secName);
        // Nothing is parsed until the Observable emits a body; the map step below runs on each
        // emitted ResponseBody, and RxUtil's transformer is applied after parsing.
        return mRepositoryManager.obtainRetrofitService(GradeService.class)
                .getQuestionBankListUseClassIdSecond(map)
                .map(new Function<ResponseBody, ResponseResult<List<QuestionBankListSecond>>>() {
                    @Override
                    public ResponseResult<List<QuestionBankListSecond>> apply(@io.reactivex.annotations.NonNull ResponseBody responseBody) throws Exception {
                        // string() reads the whole body in one go and a body can be consumed only
                        // once, so the text is kept in result for parsing.
                        String result = responseBody.string();
                        JSONObject jsonObject = new JSONObject(result);
                        // optInt and optString fall back to 0 and "" when a key is missing, so
                        // {"result":[]} still yields code 0, message "" and an empty list.
                        int code = jsonObject.optInt("code");
                        String message = jsonObject.optString("message");
                        // optJSONArray gives null when "result" is absent or not an array; the
                        // loop condition checks for null, so data stays empty instead of throwing.
                        JSONArray jsonArray = jsonObject.optJSONArray("result");

                        List<QuestionBankListSecond> data = new ArrayList<>();
                        // One Gson instance binds every element of the array.
                        Gson gson = new Gson();
                        for (int i = 0; jsonArray != null && i < jsonArray.length(); i++) {
                            // Each element is turned back into JSON text and bound to
                            // QuestionBankListSecond; a malformed element throws out of apply, and
                            // the Observable ends with that error.
                            QuestionBankListSecond fragmentQuestionBankSecond = gson.fromJson(jsonArray.get(i).toString(), QuestionBankListSecond.class);
                            data.add(fragmentQuestionBankSecond);
                        }
                        // data is never null here, even when the list was missing or empty.
                        return new ResponseResult<List<QuestionBankListSecond>>(code, message, data);
                    }
                })
                .compose(RxUtil.defalutObservableSchedule());
    }

    /**
     * Sends the same query as getQuestionBankListSecond to the evaluate-bank endpoint, whose list
     * sits one level deeper.
     */
    @Override
    public Observable<ResponseResult<List<QuestionBankListSecond>>> getEvaluateBankListSecond(String currentPage, String pageSize, String class_id,String secName) {
        Map<String,String> map = new HashMap<>();
        map.put("currentPage",currentPage);
        map.put("pageSize",pageSize);
        map.put("class_id",class_id);
        map.put("secName",secName);
        return mRepositoryManager.obtainRetrofitService(GradeService.class)
                .getEvaluateBankListUseClassIdSecond(map)
                .map(new Function<ResponseBody, ResponseResult<List<QuestionBankListSecond>>>() {
                    @Override
                    public ResponseResult<List<QuestionBankListSecond>> apply(@io.reactivex.annotations.NonNull ResponseBody responseBody) throws Exception {
                        String result = responseBody.string();
                        JSONObject jsonObject = new JSONObject(result);
                        int code = jsonObject.optInt("code");
                        String message = jsonObject.optString("message");
                        // "result" must be an object holding a "rows" array; if either is absent,
                        // jsonArray is null, so {"code":0,"result":{}} gives an empty list.
                        JSONObject jsonObject1 = jsonObject.optJSONObject("result");
                        JSONArray jsonArray = jsonObject1 == null ? null : jsonObject1.optJSONArray("rows");

                        List<QuestionBankListSecond> data = new ArrayList<>();
                        Gson gson = new Gson();
                        for (int i = 0; jsonArray != null && i < jsonArray.length(); i++) {
                            QuestionBankListSecond fragmentQuestionBankSecond = gson.fromJson(jsonArray.get(i).toString(), QuestionBankListSecond.class);
                            data.add(fragmentQuestionBankSecond);
                        }
                        return new ResponseResult<List<QuestionBankListSecond>>(code, message, data);
                    }
                })
                .compose(RxUtil.defalutObservableSchedule());
    }
}
