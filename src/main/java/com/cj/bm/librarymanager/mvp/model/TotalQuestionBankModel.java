/*
 * Fetches one page of entries from GradeService's getQuestionList call. It turns the raw reply
 * into a ResponseResult holding the code, the message and a list of TotalQuestionBank objects.
 * Page number and page size travel as strings in a parameter map, and the service is obtained
 * through the mRepositoryManager inherited from BaseModel. The parsed result passes through
 * RxUtil's default schedule transformer before subscribers receive it.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.model.bean.TotalQuestionBank;
import com.cj.bm.librarymanager.mvp.model.http.api.service.GradeService;
import com.cj.bm.librarymanager.mvp.presenter.contract.TotalQuestionBankContract;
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
public class TotalQuestionBankModel extends BaseModel implements TotalQuestionBankContract.Model {

    @Inject
    public TotalQuestionBankModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<ResponseResult<List<TotalQuestionBank>>> getQuestionBankList(String currentPage, String pageSize) {
        // Both paging values go into the map unchanged; nothing checks that they are numbers or in
        // range, so a value such as "0" reaches the service as is.
        Map<String,String> map = new HashMap<>();
        map.put("currentPage",currentPage);
        map.put("pageSize",pageSize);

        return mRepositoryManager
                .obtainRetrofitService(GradeService.class)
                .getQuestionList(map)
                .map(new Function<ResponseBody, ResponseResult<List<TotalQuestionBank>>>() {
                    @Override
                    public ResponseResult<List<TotalQuestionBank>> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String stringTmp = responseBody.string();
                        // getInt, getString, getJSONObject and getJSONArray throw JSONException
                        // when a key is missing or has the wrong type. A reply lacking code,
                        // message or result.rows therefore ends the Observable with onError
                        // instead of yielding an empty list.
                        JSONObject baseResult = new JSONObject(stringTmp);
                        //获取code
                        int code = baseResult.getInt("code");
                        //获取message
                        String message = baseResult.getString("message");
                        //获取json数组（数组里面的每个元素就是 TotalQuestionBank）
                        JSONArray temp = baseResult.getJSONObject("result").getJSONArray("rows");

                        //转化为 List<TotalQuestionBank>
                        List<TotalQuestionBank> data = new ArrayList<>();
                        // One Gson instance is reused for every element of the page.
                        Gson gson = new Gson();
                        // Each array element is written back to JSON text and parsed by Gson into
                        // a TotalQuestionBank, keeping the reply's order. For example, a rows
                        // array of three objects gives a three-element list, and an empty rows
                        // array gives an empty list with code and message still set.
                        for (int i = 0; i < temp.length(); i++) {
                            TotalQuestionBank questionBank = gson.fromJson(temp.get(i).toString(), TotalQuestionBank.class);
                            data.add(questionBank);
                        }

                        ResponseResult<List<TotalQuestionBank>> responseResult = new ResponseResult<>(code, message, data);
                        return responseResult;

                    }
                }).compose(RxUtil.<ResponseResult<List<TotalQuestionBank>>>defalutObservableSchedule());
    }
}
