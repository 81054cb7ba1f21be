/*
 * Loads one page of homework entries from GradeService for the add-homework-content screen. The
 * raw JSON reply becomes a ResponseResult that holds the code, the message and a list of
 * AddHomeworkContent. The shared RxUtil scheduling transformer is applied to the stream, and parse
 * failures thrown inside map reach subscribers through onError.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.bm.librarymanager.mvp.model.bean.AddHomeworkContent;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.model.http.api.service.GradeService;
import com.cj.bm.librarymanager.mvp.presenter.contract.AddHomeworkContentContract;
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
public class AddHomeworkContentModel extends BaseModel implements AddHomeworkContentContract.Model {

    @Inject
    public AddHomeworkContentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseResult<List<AddHomeworkContent>>> getHomeworkList(String currentPage, String pageSize, String
                                                                                owner, String type) {
        // Paging and filter values are sent as strings exactly as given, for example currentPage
        // "1" and pageSize "10"; this code does no range check on them.
        Map<String, String> map = new HashMap<>();
        map.put("currentPage", currentPage);
        map.put("pageSize", pageSize);
        map.put("owner", owner);
        map.put("type", type);

        return mRepositoryManager.obtainRetrofitService(GradeService.class).getHomeworkList(map)
                .map(new Function<ResponseBody, ResponseResult<List<AddHomeworkContent>>>() {
                    @Override
                    public ResponseResult<List<AddHomeworkContent>> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String responseString = responseBody.string();
                        JSONObject jsonObject = new JSONObject(responseString);
                        int code = jsonObject.getInt("code");
                        String message = jsonObject.getString("message");
                        // The entries sit under result.rows, a paged wrapper, not in a top-level
                        // array; a missing result or rows key throws here.
                        JSONArray jsonArray = jsonObject.getJSONObject("result").getJSONArray("rows");

                        List<AddHomeworkContent> data = new ArrayList<>();
                        // Each row is turned back into JSON text and read by Gson into
                        // AddHomeworkContent. Zero rows give an empty list, and the order matches
                        // the server's array.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            Gson gson = new Gson();
                            AddHomeworkContent newMessage = gson.fromJson(jsonArray.get(i).toString(), AddHomeworkContent.class);
                            data.add(newMessage);
                        }

                        return new ResponseResult<>(code, message, data);
                    }
                })
                .compose(RxUtil.defalutObservableSchedule());
    }
}
