/*
 * Fetches the student list for one class from the grade service. It converts the JSON reply into a
 * ResponseResult carrying the code, the message and a list of HaveClassManage objects. The request
 * goes through the GradeService obtained from BaseModel's repository manager. The body is decoded
 * in a map step, and RxUtil's default scheduling transform is applied last.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.model.http.api.service.GradeService;
import com.cj.bm.librarymanager.mvp.presenter.contract.BeforeOrAfterTestContract;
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
public class BeforeOrAfterTestModel extends BaseModel implements BeforeOrAfterTestContract.Model {

    @Inject
    public BeforeOrAfterTestModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseResult<List<HaveClassManage>>> getStudentList(String classId) {
        // The class id is the only request parameter.
        Map<String, String> map = new HashMap<>();

        map.put("classId", classId);

        return mRepositoryManager.obtainRetrofitService(GradeService.class).getStudentList(map)
                .map(new Function<ResponseBody, ResponseResult<List<HaveClassManage>>>() {
                    @Override
                    public ResponseResult<List<HaveClassManage>> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String s = responseBody.string();

                        JSONObject jsonObject = new JSONObject(s);
                        // getInt, getString and getJSONArray throw when their key is missing. A
                        // reply without code, message or result therefore reaches the subscriber
                        // as an error, not as a result.
                        int code = jsonObject.getInt("code");
                        String message = jsonObject.getString("message");
                        JSONArray result = jsonObject.getJSONArray("result");

                        List<HaveClassManage> al = new ArrayList<HaveClassManage>();
                        // Each array element is turned back into JSON text and mapped by Gson onto
                        // HaveClassManage. List order follows the server array, and an empty array
                        // yields an empty list rather than null.
                        for (int i = 0; i < result.length(); i++) {
                            // A new Gson is created for each element. No state carries over
                            // between elements.
                            Gson gson = new Gson();
                            HaveClassManage haveClassManage = gson.fromJson(result.get(i).toString(), HaveClassManage.class);
                            al.add(haveClassManage);

                        }


                        return new ResponseResult<List<HaveClassManage>>(code, message, al);
                    }
                }).compose(RxUtil.<ResponseResult<List<HaveClassManage>>>defalutObservableSchedule());
    }

}
