/*
 * Fetches one page of shared homework for a class and adapts the reply into a ResponseResult
 * holding ShareHomework beans. The query map is sent to GradeService, the ResponseBody is parsed
 * with org.json, each row goes through Gson, and the stream ends with RxUtil's
 * defalutObservableSchedule transformer.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.model.bean.ShareHomework;
import com.cj.bm.librarymanager.mvp.model.http.api.service.GradeService;
import com.cj.bm.librarymanager.mvp.presenter.contract.ShareHomeworkContract;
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
public class ShareHomeworkModel extends BaseModel implements ShareHomeworkContract.Model {

    @Inject
    public ShareHomeworkModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Keys are classId, currentPage and pageSize; the page values are passed through as strings
     * without checks.
     */
    @Override
    public Observable<ResponseResult<List<ShareHomework>>> getShareHomeworkList(String classId, String currentPage, String pageSize) {
        Map<String, String> map = new HashMap<>();
        map.put("classId", classId);
        map.put("currentPage", currentPage);
        map.put("pageSize", pageSize);
        return mRepositoryManager.obtainRetrofitService(GradeService.class).getShareHomeworkList(map).map(new Function<ResponseBody, ResponseResult<List<ShareHomework>>>() {
            @Override
            public ResponseResult<List<ShareHomework>> apply(@NonNull ResponseBody responseBody) throws Exception {
                String s = responseBody.string();
                JSONObject jsonObject = new JSONObject(s);
                // optInt and optString do not throw on a missing key, so a reply lacking code or
                // message still yields a result, with code 0 in place of a value.
                int code = jsonObject.optInt("code");
                String message = jsonObject.optString("message");
                // A missing result or rows gives null, and the list stays empty.
                JSONObject result = jsonObject.optJSONObject("result");
                JSONArray rows = result == null ? null : result.optJSONArray("rows");
                // One Gson is shared by every row of this reply.
                Gson gson = new Gson();
                List<ShareHomework> datas = new ArrayList<>();
                // The null check sits in the loop condition, so rows of length 2 give two beans
                // while a null rows skips the loop; a row Gson can't map to ShareHomework still
                // throws and errors the stream.
                for (int i = 0; rows != null && i < rows.length(); i++) {
                    ShareHomework shareHomework = gson.fromJson(rows.get(i).toString(), ShareHomework.class);
                    datas.add(shareHomework);
                }

                ResponseResult<List<ShareHomework>> responseResult = new ResponseResult<>(code, message, datas);
                return responseResult;
            }
        }).compose(RxUtil.<ResponseResult<List<ShareHomework>>>defalutObservableSchedule());
    }
}
