/*
 * Loads the students of a class from ClassManagerService and the homework types for one student
 * from GradeService. Each call parses the raw JSON reply by hand into a ResponseResult holding a
 * list of Gson-mapped beans. Both methods decode the same way: code and message are copied as
 * sent, a missing result array yields an empty list, and malformed JSON ends the stream with an
 * error. RxUtil's default schedule is applied after parsing.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.bm.librarymanager.mvp.model.bean.ChooseStudent;
import com.cj.bm.librarymanager.mvp.model.bean.HomeworkType;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.model.http.api.service.ClassManagerService;
import com.cj.bm.librarymanager.mvp.model.http.api.service.GradeService;
import com.cj.bm.librarymanager.mvp.presenter.contract.ChooseStudentContract;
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

/**
 * The students of a class and the homework assigned to one of them.
 */
@ActivityScope
public class ChooseStudentModel extends BaseModel implements ChooseStudentContract.Model {

    @Inject
    public ChooseStudentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseResult<List<ChooseStudent>>> getStudentList(String classId) {
        Map<String, String> map = new HashMap<>();
        // The key here is "class_id", unlike the "classId" key that getHomeworkType sends.
        map.put("class_id", classId);
        return mRepositoryManager.obtainRetrofitService(ClassManagerService.class).getStudentList(map)
                .map(new Function<ResponseBody, ResponseResult<List<ChooseStudent>>>() {
                    @Override
                    public ResponseResult<List<ChooseStudent>> apply(@NonNull ResponseBody responseBody) throws Exception {
                        // A body that is not a JSON object throws here and reaches the subscriber
                        // through onError, not as a result carrying an error code.
                        JSONObject jsonObject = new JSONObject(responseBody.string());
                        int code = jsonObject.optInt("code");
                        String message = jsonObject.optString("message");
                        JSONArray result = jsonObject.optJSONArray("result");
                        List<ChooseStudent> data = new ArrayList<>();
                        Gson gson = new Gson();
                        // Elements are converted one by one in reply order. With no "result" array
                        // the loop does not run and the list stays empty.
                        for (int i = 0; result != null && i < result.length(); i++) {
                            data.add(gson.fromJson(result.get(i).toString(), ChooseStudent.class));
                        }
                        return new ResponseResult<>(code, message, data);
                    }
                }).compose(RxUtil.<ResponseResult<List<ChooseStudent>>>defalutObservableSchedule());
    }

    /**
     * Called as (classId, student mobile, studentId).
     */
    @Override
    public Observable<ResponseResult<List<HomeworkType>>> getHomeworkType(String classId, String toPerson, String studentId) {
        // All three parameters are Strings, so their order at the call site is not checked by the
        // compiler. For example, passing the mobile number third would send it as "studentId".
        Map<String, String> map = new HashMap<>();
        map.put("classId", classId);
        map.put("toPerson", toPerson);
        map.put("studentId", studentId);
        return mRepositoryManager.obtainRetrofitService(GradeService.class).getHomeworkType(map)
                .map(new Function<ResponseBody, ResponseResult<List<HomeworkType>>>() {
                    @Override
                    public ResponseResult<List<HomeworkType>> apply(@NonNull ResponseBody responseBody) throws Exception {
                        // Decoded like getStudentList but into HomeworkType. For example, a reply
                        // with code 0 and a result of two objects yields code 0 and a two-element
                        // list.
                        JSONObject jsonObject = new JSONObject(responseBody.string());
                        int code = jsonObject.optInt("code");
                        String message = jsonObject.optString("message");
                        JSONArray result = jsonObject.optJSONArray("result");
                        List<HomeworkType> data = new ArrayList<>();
                        Gson gson = new Gson();
                        for (int i = 0; result != null && i < result.length(); i++) {
                            data.add(gson.fromJson(result.get(i).toString(), HomeworkType.class));
                        }
                        return new ResponseResult<>(code, message, data);
                    }
                }).compose(RxUtil.<ResponseResult<List<HomeworkType>>>defalutObservableSchedule());
    }
}
