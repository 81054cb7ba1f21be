/*
 * Submits a student to a class through ClassManagerService for the add-without-registration screen
 * and reports only the server's code and message, with no payload. The reply is parsed from the
 * raw body inside map, and the shared RxUtil scheduling transformer is applied. JSON errors reach
 * subscribers through onError.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.model.http.api.service.ClassManagerService;
import com.cj.bm.librarymanager.mvp.presenter.contract.AddStudentNoRegisterContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.integration.IRepositoryManager;
import com.cj.jcore.mvp.model.BaseModel;
import com.cj.jcore.utils.RxUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONObject;

@ActivityScope
public class AddStudentNoRegisterModel extends BaseModel implements AddStudentNoRegisterContract.Model {

    @Inject
    public AddStudentNoRegisterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseResult<String>> addStudent(String type,String mobileNo, String classId, String userRealName, String studentId, String name) {
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("mobileNo", mobileNo);
        map.put("classId", classId);
        map.put("userRealName", userRealName);
        map.put("studentId", studentId);
        map.put("name", name);

        return mRepositoryManager.obtainRetrofitService(ClassManagerService.class).addStudent(map)
                .map(new Function<ResponseBody, ResponseResult<String>>() {
                    @Override
                    public ResponseResult<String> apply(@io.reactivex.annotations.NonNull ResponseBody responseBody) throws Exception {

                        String responseString = responseBody.string();
                        // A reply without code or message makes getInt or getString throw here, so
                        // no default result is produced.
                        JSONObject jsonObject = new JSONObject(responseString);
                        int code = jsonObject.getInt("code");
                        String message = jsonObject.getString("message");

                        return new ResponseResult<>(code,message);

                    }
                })
                .compose(RxUtil.defalutObservableSchedule());
    }
}
