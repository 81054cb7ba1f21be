/*
 * Logs out through UserService and turns the raw reply into a ResponseResult. The body is read
 * once into a string, parsed to a JSONObject and handed to Utils.paseResponse, then the stream
 * goes through RxUtil's defalutObservableSchedule transformer.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.model.http.api.service.UserService;
import com.cj.bm.librarymanager.mvp.presenter.contract.SettingContract;
import com.cj.bm.librarymanager.utils.Utils;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.integration.IRepositoryManager;
import com.cj.jcore.mvp.model.BaseModel;
import com.cj.jcore.utils.RxUtil;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONObject;

@ActivityScope
public class SettingModel extends BaseModel implements SettingContract.Model {

    @Inject
    public SettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseResult> logout() {
        return mRepositoryManager.obtainRetrofitService(UserService.class).logout().map(new Function<ResponseBody, ResponseResult>() {
            @Override
            public ResponseResult apply(@NonNull ResponseBody responseBody) throws Exception {
                String s = responseBody.string();
                JSONObject jsonObject = new JSONObject(s);
                // Field extraction is left to Utils.paseResponse, so the result's contents follow
                // that helper; a body that is not a JSON object throws in the JSONObject
                // constructor and errors the stream.
                ResponseResult responseResult = Utils.paseResponse(jsonObject);
                return responseResult;
            }
        }).compose(RxUtil.<ResponseResult>defalutObservableSchedule());
    }
}
