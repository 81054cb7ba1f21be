/*
 * Loads the questions of a class test from GradeService and flattens the nested reply into a
 * ResponseResult. getQuestion sends four identifying strings in a map, then parses the body by
 * hand. code is copied, and result.examination is mapped element by element into ClassTest beans
 * with Gson. Two other fields of result are folded in: base_back_up5 is copied into every bean and
 * series_no is placed in the message slot. The RxUtil transformer is applied last.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.bm.librarymanager.mvp.model.bean.ClassTest;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.model.http.api.service.GradeService;
import com.cj.bm.librarymanager.mvp.presenter.contract.ClassTestContract;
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
public class ClassTestModel extends BaseModel implements ClassTestContract.Model {
    @Inject
    public ClassTestModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseResult<List<ClassTest>>> getQuestion(String classId, String toPerson, String workName, String studentId) {
        Map<String, String> map = new HashMap<>();
        map.put("classId", classId);
        map.put("toPerson", toPerson);
        map.put("workName", workName);
        map.put("studentId", studentId);
        return mRepositoryManager.obtainRetrofitService(GradeService.class).getQuestion(map)
                .map(new Function<ResponseBody, ResponseResult<List<ClassTest>>>() {
                    @Override
                    public ResponseResult<List<ClassTest>> apply(@NonNull ResponseBody responseBody) throws Exception {
                        // Reading the body as a string consumes the response.
                        String string = responseBody.string();
                        JSONObject jsonObject = new JSONObject(string);
                        int code = jsonObject.getInt("code");
                        String message = jsonObject.getString("message");
                        JSONObject result = jsonObject.getJSONObject("result");
                        // optInt gives 0 when series_no is missing or not numeric, so such a reply
                        // yields the message "0", while a value of 12 yields "12".
                        int series_no = result.optInt("series_no");
                        // optString falls back to its default instead of throwing when
                        // base_back_up5 is absent.
                        String base_back_up5 = result.optString("base_back_up5");
                        // Unlike the opt lookups above, examination is required: a missing array
                        // throws JSONException and the stream errors.
                        JSONArray examination = result.getJSONArray("examination");
                        List<ClassTest> data = new ArrayList<>();
                        for (int i = 0; i < examination.length(); i++) {
                            Gson gson = new Gson();
                            ClassTest classTest = gson.fromJson(examination.get(i).toString(), ClassTest.class);
                            // Every ClassTest gets the same base_back_up5 value, copied from the
                            // enclosing result object.
                            classTest.setBase_back_up5(base_back_up5);
                            data.add(classTest);
                        }
                        // Callers reading the message get series_no as text, not the server's
                        // message string.
                        return new ResponseResult<>(code, String.valueOf(series_no), data);
                    }
                }).compose(RxUtil.defalutObservableSchedule());

    }
}
