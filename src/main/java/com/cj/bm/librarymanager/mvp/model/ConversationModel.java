/*
 * Fetches class data from the server and turns the raw JSON replies into ResponseResult objects
 * for the conversation presenter. Each method puts the class ID under the key class_id and calls a
 * Retrofit service obtained from the repository manager. It then maps the ResponseBody by reading
 * code, message and the result array by hand, with Gson decoding the array elements. getClassUser
 * decodes every element into a list of Conversation beans, while getClassStatus decodes only the
 * first element into a Class bean. A missing key or malformed JSON throws inside map, so the
 * Observable ends with an error instead of emitting a result.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.bm.librarymanager.mvp.model.bean.Conversation;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.model.http.api.service.ClassManagerService;
import com.cj.bm.librarymanager.mvp.model.http.api.service.RongCloudService;
import com.cj.bm.librarymanager.mvp.presenter.contract.ConversationContract;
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
public class ConversationModel extends BaseModel implements ConversationContract.Model {

    /**
     * Dagger calls this through ConversationModel_Factory, passing the repository manager that
     * both requests use to reach their Retrofit services.
     */
    @Inject
    public ConversationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseResult<List<Conversation>>> getClassUser(String classID) {
        Map<String, String> map = new HashMap<>();
        map.put("class_id", classID);
        // The RongCloudService call yields the raw body, and the map below does the parsing. The
        // scheduling transformer is composed last, so it covers the whole chain including that
        // parsing step.
        return mRepositoryManager.obtainRetrofitService(RongCloudService.class).getClassUser(map)
                .map(new Function<ResponseBody, ResponseResult<List<Conversation>>>() {
                    @Override
                    public ResponseResult<List<Conversation>> apply(@NonNull ResponseBody responseBody) throws Exception {
                        // string() reads and consumes the whole body, so it is read once into a
                        // local before any parsing.
                        String string = responseBody.string();
                        JSONObject jsonObject = new JSONObject(string);
                        int code = jsonObject.getInt("code");
                        String message = jsonObject.getString("message");
                        // getJSONArray throws when result is absent or is not an array, which
                        // turns into an error on the returned Observable.
                        JSONArray result = jsonObject.getJSONArray("result");
                        List<Conversation> data = new ArrayList<>();
                        // An empty result array gives an empty list. With three elements, i runs
                        // 0, 1, 2 and the list ends with three Conversation objects in server
                        // order.
                        for (int i = 0; i < result.length(); i++) {
                            Gson gson = new Gson();
                            Conversation conversation = gson.fromJson(result.get(i).toString(), Conversation.class);
                            data.add(conversation);
                        }
                        return new ResponseResult<>(code,message,data);
                    }
                }).compose(RxUtil.defalutObservableSchedule());
    }

    @Override
    public Observable<ResponseResult<com.cj.bm.librarymanager.mvp.model.bean.Class>> getClassStatus(String classID) {
        Map<String, String> map = new HashMap<>();
        map.put("class_id", classID);
        return mRepositoryManager.obtainRetrofitService(ClassManagerService.class).getClass(map)
                .map(new Function<ResponseBody, ResponseResult<com.cj.bm.librarymanager.mvp.model.bean.Class>>() {
                    @Override
                    public ResponseResult<com.cj.bm.librarymanager.mvp.model.bean.Class> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String string = responseBody.string();
                        JSONObject jsonObject = new JSONObject(string);
                        int code = jsonObject.getInt("code");
                        String message = jsonObject.getString("message");
                        JSONArray result = jsonObject.getJSONArray("result");
                        Gson gson = new Gson();
                        // Only index 0 is decoded, so any further elements are ignored. An empty
                        // result array makes get(0) throw, ending the Observable with an error.
                        com.cj.bm.librarymanager.mvp.model.bean.Class aClass = gson.fromJson(result.get(0).toString(),
                                com.cj.bm.librarymanager.mvp.model.bean.Class.class);
                        return new ResponseResult<>(code,message,aClass);
                    }
                }).compose(RxUtil.defalutObservableSchedule());
    }
}
