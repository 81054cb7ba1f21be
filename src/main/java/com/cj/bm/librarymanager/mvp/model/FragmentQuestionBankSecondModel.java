/*
 * Pages through two lists for a class from GradeService, the question banks and the evaluation
 * banks, and decodes both into FragmentQuestionBankSecond beans. The two methods send the same
 * three keys and decode the same way; they differ only in the service call they make.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.bm.librarymanager.mvp.model.bean.FragmentQuestionBankSecond;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.model.http.api.service.GradeService;
import com.cj.bm.librarymanager.mvp.presenter.contract.FragmentQuestionBankSecondContract;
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
 * First-level question and evaluation banks, one page at a time.
 */
@FragmentScope
public class FragmentQuestionBankSecondModel extends BaseModel implements FragmentQuestionBankSecondContract.Model {

    @Inject
    public FragmentQuestionBankSecondModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseResult<List<FragmentQuestionBankSecond>>> getQuestionBankList(String currentPage, String pageSize, String class_id) {
        // The paging values are passed as Strings and are not parsed here, so a value such as "0",
        // "-1" or "abc" is sent unchanged.
        Map<String, String> map = new HashMap<>();
        map.put("currentPage", currentPage);
        map.put("pageSize", pageSize);
        map.put("class_id", class_id);
        return mRepositoryManager.obtainRetrofitService(GradeService.class).getQuestionBankList(map)
                .map(new Function<ResponseBody, ResponseResult<List<FragmentQuestionBankSecond>>>() {
                    @Override
                    public ResponseResult<List<FragmentQuestionBankSecond>> apply(@NonNull ResponseBody responseBody) throws Exception {
                        // Code and message are copied without a check, so a failure code still
                        // arrives through onNext, with a list that may be empty.
                        JSONObject jsonObject = new JSONObject(responseBody.string());
                        int code = jsonObject.optInt("code");
                        String message = jsonObject.optString("message");
                        JSONArray result = jsonObject.optJSONArray("result");
                        List<FragmentQuestionBankSecond> data = new ArrayList<>();
                        Gson gson = new Gson();
                        // Each element becomes one bean in reply order. An empty or missing array
                        // gives an empty list, never null.
                        for (int i = 0; result != null && i < result.length(); i++) {
                            data.add(gson.fromJson(result.get(i).toString(), FragmentQuestionBankSecond.class));
                        }
                        return new ResponseResult<>(code, message, data);
                    }
                }).compose(RxUtil.<ResponseResult<List<FragmentQuestionBankSecond>>>defalutObservableSchedule());
    }

    @Override
    public Observable<ResponseResult<List<FragmentQuestionBankSecond>>> getEvaluateBankList(String currentPage, String pageSize, String class_id) {
        // Sends the same three keys as getQuestionBankList; only the service call differs.
        Map<String, String> map = new HashMap<>();
        map.put("currentPage", currentPage);
        map.put("pageSize", pageSize);
        map.put("class_id", class_id);
        return mRepositoryManager.obtainRetrofitService(GradeService.class).getEvaluateBankList(map)
                .map(new Function<ResponseBody, ResponseResult<List<FragmentQuestionBankSecond>>>() {
                    @Override
                    public ResponseResult<List<FragmentQuestionBankSecond>> apply(@NonNull ResponseBody responseBody) throws Exception {
                        // Decoded exactly as in getQuestionBankList, so both lists share the bean
                        // type and the same empty-list and error behaviour.
                        JSONObject jsonObject = new JSONObject(responseBody.string());
                        int code = jsonObject.optInt("code");
                        String message = jsonObject.optString("message");
                        JSONArray result = jsonObject.optJSONArray("result");
                        List<FragmentQuestionBankSecond> data = new ArrayList<>();
                        Gson gson = new Gson();
                        for (int i = 0; result != null && i < result.length(); i++) {
                            // For example, a result of ten objects yields ten beans, whatever
                            // pageSize was sent, because the count comes only from the reply.
                            data.add(gson.fromJson(result.get(i).toString(), FragmentQuestionBankSecond.class));
                        }
                        return new ResponseResult<>(code, message, data);
                    }
                }).compose(RxUtil.<ResponseResult<List<FragmentQuestionBankSecond>>>defalutObservableSchedule());
    }
}
