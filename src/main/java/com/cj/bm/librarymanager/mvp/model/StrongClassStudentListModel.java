/*
 * Backs the student list of a strong class: it fetches the students, closes the whole class, or
 * closes it for chosen students, each through ClassManagerService. Every method builds a string
 * map, calls its endpoint via the repository manager, parses the ResponseBody with org.json's
 * lenient opt accessors and finishes with RxUtil's defalutObservableSchedule transformer. Replies
 * missing code or message therefore still produce a ResponseResult, with code 0, instead of
 * failing the stream; only unparseable JSON or a row Gson can't map raise an error.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.model.bean.StrongClassStudentList;
import com.cj.bm.librarymanager.mvp.model.http.api.service.ClassManagerService;
import com.cj.bm.librarymanager.mvp.presenter.contract.StrongClassStudentListContract;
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
public class StrongClassStudentListModel extends BaseModel implements StrongClassStudentListContract.Model {

    @Inject
    public StrongClassStudentListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The classId argument is sent under the key augmentId, the same key closeStrongClass uses for
     * its argument.
     */
    @Override
    public Observable<ResponseResult<List<StrongClassStudentList>>> getStrongClassStudentList(String classId) {
        Map<String, String> map = new HashMap<>();
        map.put("augmentId", classId);
        return mRepositoryManager.obtainRetrofitService(ClassManagerService.class).getStrongClassStudentList(map).map(new Function<ResponseBody, ResponseResult<List<StrongClassStudentList>>>() {
            @Override
            public ResponseResult<List<StrongClassStudentList>> apply(@NonNull ResponseBody responseBody) throws Exception {
                String s = responseBody.string();
                JSONObject jsonObject = new JSONObject(s);
                int code = jsonObject.optInt("code");
                String message = jsonObject.optString("message");
                // Here result is itself the array, not an object holding rows. If it is missing or
                // not an array, this gives null and the list stays empty.
                JSONArray result = jsonObject.optJSONArray("result");
                Gson gson = new Gson();
                List<StrongClassStudentList> data = new ArrayList<>();
                for (int i = 0; result != null && i < result.length(); i++) {
                    // Each element is re-serialised with toString and parsed by Gson; for example
                    // a result array of 4 entries yields 4 beans in the array's order, and an
                    // empty array an empty list.
                    StrongClassStudentList strongClassStudentList = gson.fromJson(result.get(i).toString(), StrongClassStudentList.class);
                    data.add(strongClassStudentList);
                }
                // code is not checked here, so a failure code still arrives as a normal emission
                // and the caller must inspect it.
                ResponseResult<List<StrongClassStudentList>> responseResult = new ResponseResult<>(code, message, data);
                return responseResult;
            }
        }).compose(RxUtil.<ResponseResult<List<StrongClassStudentList>>>defalutObservableSchedule());
    }

    /**
     * Closes the class identified by augmentId and keeps only code and message from the reply; no
     * payload is read.
     */
    @Override
    public Observable<ResponseResult<String>> closeStrongClass(String augmentId) {
        Map<String, String> map = new HashMap<>();
        map.put("augmentId", augmentId);
        return mRepositoryManager.obtainRetrofitService(ClassManagerService.class).closeStrongClass(map).map(new Function<ResponseBody, ResponseResult<String>>() {
            @Override
            public ResponseResult<String> apply(@NonNull ResponseBody responseBody) throws Exception {
                String s = responseBody.string();
                JSONObject jsonObject = new JSONObject(s);
                int code = jsonObject.optInt("code");
                String message = jsonObject.optString("message");
                ResponseResult<String> responseResult = new ResponseResult<>(code, message);
                return responseResult;
            }
        }).compose(RxUtil.<ResponseResult<String>>defalutObservableSchedule());
    }

    /**
     * Closes for several students at once by sending their detail ids as one JSON array string
     * rather than repeated fields.
     */
    @Override
    public Observable<ResponseResult<String>> closeStrongClassManyStudent(List<String> studentLists) {
        Gson gson = new Gson();
        // For example ["31","32"] is sent as the single value ["31","32"]; an empty list sends [].
        String s = gson.toJson(studentLists);
        Map<String, String> map = new HashMap<>();
        map.put("augmentDetailIds", s);
        return mRepositoryManager.obtainRetrofitService(ClassManagerService.class).closeStrongClassManyStudent(map).map(new Function<ResponseBody, ResponseResult<String>>() {
            @Override
            public ResponseResult<String> apply(@NonNull ResponseBody responseBody) throws Exception {
                // Inside apply, this s shadows the outer s that held the id array, so here it
                // refers to the reply text.
                String s = responseBody.string();
                JSONObject jsonObject = new JSONObject(s);
                int code = jsonObject.optInt("code");
                String message = jsonObject.optString("message");
                ResponseResult<String> responseResult = new ResponseResult<>(code, message);
                return responseResult;
            }
        }).compose(RxUtil.<ResponseResult<String>>defalutObservableSchedule());
    }
}
