/*
 * Supports the ask-for-leave screen with two requests. getStudentList fetches a class's students
 * from GradeService as HaveClassManage entries, and askForLeave submits one student's leave to
 * ClassManagerService. Both read the raw body as JSON inside map and build a ResponseResult of
 * code and message plus any payload. Both also apply the shared RxUtil scheduling transformer, and
 * parse failures reach subscribers through onError.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.model.http.api.service.ClassManagerService;
import com.cj.bm.librarymanager.mvp.model.http.api.service.GradeService;
import com.cj.bm.librarymanager.mvp.presenter.contract.AskForLeaveContract;
import com.cj.jcore.di.scope.ActivityScope;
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

@ActivityScope
public class AskForLeaveModel extends BaseModel implements AskForLeaveContract.Model {

    @Inject
    public AskForLeaveModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseResult<List<HaveClassManage>>> getStudentList(String classId) {
        Map<String, String> map = new HashMap<>();
        map.put("classId", classId);
        return mRepositoryManager.obtainRetrofitService(GradeService.class).getStudentList(map)
                .map(new Function<ResponseBody, ResponseResult<List<HaveClassManage>>>() {
                    @Override
                    public ResponseResult<List<HaveClassManage>> apply(@io.reactivex.annotations.NonNull ResponseBody responseBody) throws Exception {
                        String responseString = responseBody.string();

                        JSONObject jsonObject = new JSONObject(responseString);
                        int code = jsonObject.getInt("code");
                        String message = jsonObject.getString("message");
                        JSONArray result = jsonObject.getJSONArray("result");

                        List<HaveClassManage> data = new ArrayList<>();
                        // Each element is read by Gson into a HaveClassManage from its JSON text.
                        // An empty array gives an empty list, and the list order follows the
                        // array.
                        for (int i = 0; i < result.length(); i++) {
                            Gson gson = new Gson();
                            HaveClassManage newMessage = gson.fromJson(result.get(i).toString(), HaveClassManage.class);
                            data.add(newMessage);
                        }
                        return new ResponseResult<>(code, message, data);
                    }
                })
                .compose(RxUtil.defalutObservableSchedule());
    }

    @Override
    public Observable<ResponseResult<String>> askForLeave(String stu_id, String leavetime, String stu_name, String class_id) {
        Map<String, String> map = new HashMap<>();
        map.put("stu_id", stu_id);
        map.put("leavetime", leavetime);
        map.put("stu_name", stu_name);
        map.put("class_id", class_id);
        // Goes through the service's askForLeave1 method. Only the code and message are read back,
        // so callers judge success from the code alone.
        return mRepositoryManager.obtainRetrofitService(ClassManagerService.class).askForLeave1(map)
                .map(new Function<ResponseBody, ResponseResult<String>>() {
                    @Override
                    public ResponseResult<String> apply(@io.reactivex.annotations.NonNull ResponseBody responseBody) throws Exception {
                        String responseString = responseBody.string();

                        JSONObject jsonObject = new JSONObject(responseString);
                        int code = jsonObject.getInt("code");
                        String message = jsonObject.getString("message");

                        return new ResponseResult<String>(code, message);
                    }
                })
                .compose(RxUtil.defalutObservableSchedule());
    }
}
