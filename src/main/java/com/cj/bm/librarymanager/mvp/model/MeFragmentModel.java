/*
 * Fetches the user's information through UserService and a library record through
 * ClassManagerService, each as an Observable of ResponseResult carrying one bean. Both parse the
 * reply with the strict JSONObject getters. A missing or mistyped code, message or result
 * therefore throws JSONException inside map and reaches the subscriber as an error, not as a
 * partial result. The result object is turned into text and mapped with Gson into Information or
 * Library. Both chains end with RxUtil.defalutObservableSchedule.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.bm.librarymanager.mvp.model.bean.Information;
import com.cj.bm.librarymanager.mvp.model.bean.Library;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.model.http.api.service.ClassManagerService;
import com.cj.bm.librarymanager.mvp.model.http.api.service.UserService;
import com.cj.bm.librarymanager.mvp.presenter.contract.MeFragmentContract;
import com.cj.jcore.di.scope.FragmentScope;
import com.cj.jcore.integration.IRepositoryManager;
import com.cj.jcore.mvp.model.BaseModel;
import com.cj.jcore.utils.RxUtil;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONObject;

@FragmentScope
public class MeFragmentModel extends BaseModel implements MeFragmentContract.Model {

    @Inject
    public MeFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseResult<Information>> getInformation() {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getInformation()
                .map(new Function<ResponseBody, ResponseResult<Information>>() {

                    @Override
                    public ResponseResult<Information> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String result = responseBody.string();
                        JSONObject object = new JSONObject(result);
                        // getInt also accepts a numeric string such as "200". A missing code, or a
                        // result that is JSON null, throws instead.
                        int code = object.getInt("code");
                        String message = object.getString("message");
                        JSONObject jsonObject = object.getJSONObject("result");
                        Gson gson = new Gson();
                        // Gson fills Information by matching field names in the result object;
                        // result fields with no matching field are ignored.
                        Information information = gson.fromJson(jsonObject.toString(), Information.class);
                        return new ResponseResult<>(code, message, information);
                    }
                })
                .compose(RxUtil.defalutObservableSchedule());
    }

    @Override
    public Observable<ResponseResult<Library>> getLibrary(String libraryId) {
        Map<String, String> map = new HashMap<>();
        // The libraryId argument is sent under the key "school_id".
        map.put("school_id", libraryId);

        return mRepositoryManager.obtainRetrofitService(ClassManagerService.class)
                .getLibrary(map)
                .map(new Function<ResponseBody, ResponseResult<Library>>() {

                    @Override
                    public ResponseResult<Library> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String result = responseBody.string();
                        JSONObject object = new JSONObject(result);
                        int code = object.getInt("code");
                        String message = object.getString("message");
                        JSONObject jsonObject = object.getJSONObject("result");
                        Gson gson = new Gson();
                        // Same conversion as in getInformation, but into Library. An empty result
                        // object gives a Library with no fields set from the reply.
                        Library information = gson.fromJson(jsonObject.toString(), Library.class);
                        return new ResponseResult<>(code, message, information);
                    }
                })
                .compose(RxUtil.defalutObservableSchedule());
    }
}
