/*
 * Checks a mobile number against a class through UserService for the add-student screen. The JSON
 * reply becomes a ResponseResult whose optional payload is an AddStudent parsed by Gson. The
 * shared RxUtil scheduling transformer is applied, and parse errors reach subscribers through
 * onError.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.bm.librarymanager.mvp.model.bean.AddStudent;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.model.http.api.service.UserService;
import com.cj.bm.librarymanager.mvp.presenter.contract.AddStudentContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.integration.IRepositoryManager;
import com.cj.jcore.mvp.model.BaseModel;
import com.cj.jcore.utils.RxUtil;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONObject;

@ActivityScope
public class AddStudentModel extends BaseModel implements AddStudentContract.Model {

    @Inject
    public AddStudentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseResult<AddStudent>> checkMobile(String mobileNo, String classId) {
        Map<String, String> map = new HashMap<>();
        // Both arguments are sent unchanged, under the keys mobileNo and classId.
        map.put("mobileNo",mobileNo);
        map.put("classId",classId);
        return mRepositoryManager.obtainRetrofitService(UserService.class).checkMobile(map)
                .map(new Function<ResponseBody, ResponseResult<AddStudent>>() {
                    @Override
                    public ResponseResult<AddStudent> apply(@io.reactivex.annotations.NonNull ResponseBody responseBody) throws Exception {
                        String responseString = responseBody.string();
                        JSONObject jsonObject = new JSONObject(responseString);
                        int code = jsonObject.getInt("code");
                        String message = jsonObject.getString("message");

                        // optJSONObject returns null when result is missing, is JSON null, or is
                        // not an object. In those cases a reply with no student still produces a
                        // code and message, not an error.
                        JSONObject jsonObjectResult = jsonObject.optJSONObject("result");
                        ResponseResult<AddStudent> responseResult = new ResponseResult<>(code, message);
                        // An AddStudent is built from the JSON text only when result is an object,
                        // so callers must check the payload before using it.
                        if(jsonObjectResult != null){
                            Gson gson = new Gson();
                            AddStudent addStudent = gson.fromJson(jsonObjectResult.toString(), AddStudent.class);
                            responseResult.setResult(addStudent);
                        }
                        return responseResult;
                    }
                })
                .compose(RxUtil.defalutObservableSchedule());
    }
}
