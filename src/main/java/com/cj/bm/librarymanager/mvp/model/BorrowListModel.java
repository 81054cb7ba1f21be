/*
 * Fetches a user's borrow records and sends book returns through ReadBookService, turning each raw
 * reply into a ResponseResult. getBorrowList asks for the first page of ten rows for a phone
 * number and status, then maps every row in result.rows to a BorrowList with Gson. restoreBook
 * sends the phone number and series number and returns the envelope that Utils.paseResponse
 * builds, with no result payload set here. Both streams use RxUtil's default scheduler
 * transformer.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.bm.librarymanager.mvp.model.bean.BorrowList;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.model.http.api.service.ReadBookService;
import com.cj.bm.librarymanager.mvp.presenter.contract.BorrowListContract;
import com.cj.bm.librarymanager.utils.Utils;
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
public class BorrowListModel extends BaseModel implements BorrowListContract.Model {

    @Inject
    public BorrowListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseResult<List<BorrowList>>> getBorrowList(String mobileNo, String status) {

        Map<String, String> map = new HashMap<>();

        // Paging is fixed to page 1 with 10 rows, so later records cannot be reached through this
        // method.
        map.put("pageIndex", "1");
        map.put("pageSize", "10");
        map.put("mobileNo", mobileNo);
        map.put("status", status);

        return mRepositoryManager.obtainRetrofitService(ReadBookService.class)
                .bookhistorys(map)
                .map(new Function<ResponseBody, ResponseResult<List<BorrowList>>>() {
                    @Override
                    public ResponseResult<List<BorrowList>> apply(@NonNull ResponseBody responseBody)
                            throws Exception {
                        String jsonStr = responseBody.string();
                        JSONObject resultObj = new JSONObject(jsonStr);
                        ResponseResult<List<BorrowList>> responseResult = Utils.paseResponse(resultObj);
                        // With optJSONObject and the null check, a reply that lacks result or rows
                        // yields an empty list instead of an error.
                        JSONObject result = resultObj.optJSONObject("result");
                        JSONArray rows = result == null ? null : result.optJSONArray("rows");
                        List<BorrowList> data = new ArrayList<>();
                        if (rows != null && rows.length() != 0) {
                            for (int i = 0; i < rows.length(); i++) {
                                // Each row is turned back into JSON text and bound to BorrowList
                                // by Gson, so the fields are matched by name, not parsed by hand
                                // as in the other models.
                                Gson gsonTemp = new Gson();
                                BorrowList borrowList = gsonTemp.fromJson(rows.get(i).toString(), BorrowList.class);
                                data.add(borrowList);
                            }
                        }
                        responseResult.setResult(data);
                        return responseResult;
                    }
                })
                .compose(RxUtil.defalutObservableSchedule());
    }

    @Override
    public Observable<ResponseResult<String>> restoreBook(String mobileNo, String seriesNo) {
        // Only these two keys are sent; any reply content beyond the envelope is left unread.
        Map<String, String> map = new HashMap<>();

        map.put("mobileNo", mobileNo);
        map.put("seriesNo", seriesNo);

        return mRepositoryManager.obtainRetrofitService(ReadBookService.class)
                .restoreBook(map)
                .map(new Function<ResponseBody, ResponseResult<String>>() {
                    @Override
                    public ResponseResult<String> apply(@NonNull ResponseBody responseBody)
                            throws Exception {
                        String jsonStr = responseBody.string();
                        JSONObject resultObj = new JSONObject(jsonStr);
                        ResponseResult<String> responseResult = Utils.paseResponse(resultObj);
                        return responseResult;
                    }
                })
                .compose(RxUtil.defalutObservableSchedule());
    }
}
