/*
 * Sends a classId and stuId pair to ClassManagerService's addToStrong call and reduces the raw
 * reply to a ResponseResult carrying only a code and a message. The Retrofit service comes from
 * the mRepositoryManager inherited from BaseModel. The returned Observable goes through RxUtil's
 * default schedule transformer before subscribers see it.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.model.http.api.service.ClassManagerService;
import com.cj.bm.librarymanager.mvp.presenter.contract.SubmitSuccessContract;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.integration.IRepositoryManager;
import com.cj.jcore.mvp.model.BaseModel;
import com.cj.jcore.utils.RxUtil;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONObject;

@ActivityScope
public class SubmitSuccessModel extends BaseModel implements SubmitSuccessContract.Model {

    @Inject
    public SubmitSuccessModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseResult<String>> addToStrong(String classId, String stuId) {
        // The map keys become the request parameters for addToStrong; HashMap accepts null values,
        // so a null id is not rejected at this point.
        Map<String,String> map = new HashMap<>();
        map.put("classId",classId);
        map.put("stuId",stuId);
        return mRepositoryManager
                .obtainRetrofitService(ClassManagerService.class)
                .addToStrong(map)
                .map(new Function<ResponseBody, ResponseResult<String>>() {
                    @Override
                    public ResponseResult<String> apply(@NonNull ResponseBody responseBody) throws Exception {
                        // string() reads the whole body in one go, and an OkHttp body can only be
                        // consumed once.
                        String stringTmp = responseBody.string();
                        JSONObject baseResult = new JSONObject(stringTmp);
                        // optInt and optString do not throw on a missing key: an absent code
                        // becomes 0 and an absent message an empty string, so such a reply still
                        // yields a result. Text that is not a JSON object makes the JSONObject
                        // constructor throw, and Rx delivers that as onError.
                        int code = baseResult.optInt("code");
                        String message = baseResult.optString("message");
                        ResponseResult<String> responseResult = new ResponseResult<>(code, message);
                        return responseResult;
                    }
                }).compose(RxUtil.<ResponseResult<String>>defalutObservableSchedule());
    }
}
