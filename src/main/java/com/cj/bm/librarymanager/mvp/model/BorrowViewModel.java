/*
 * Loads a user's borrowing history page by page and submits book returns, turning replies into
 * Books objects that carry both raw timestamps and formatted dates. bookhistorys sends the phone
 * number, status and paging values; parseBooks then walks result.rows and parseObject builds each
 * Books, working out read time and days left from the record's status. restoreBook hands the raw
 * body straight to Utils.paseResponse. The default read-time text comes from the resources of
 * JApplication, so the application must exist before rows are parsed.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.bm.librarymanager.R;
import com.cj.bm.librarymanager.base.JApplication;
import com.cj.bm.librarymanager.mvp.model.bean.Books;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.model.http.api.service.ReadBookService;
import com.cj.bm.librarymanager.mvp.presenter.contract.BorrowViewContract;
import com.cj.bm.librarymanager.utils.TimeUtil;
import com.cj.bm.librarymanager.utils.Utils;
import com.cj.jcore.integration.IRepositoryManager;
import com.cj.jcore.mvp.model.BaseModel;
import com.cj.jcore.utils.RxUtil;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class BorrowViewModel extends BaseModel implements BorrowViewContract.Model {
    @Inject
    public BorrowViewModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 所有借阅历史
     */
    @Override
    public Observable<ResponseResult<List<Books>>> bookhistorys(String mobileNo, String status, String pageSize, String pageIndex) {
        // Page size and index pass through as the caller supplies them, unlike the fixed first
        // page in BorrowListModel.getBorrowList.
        Map<String, String> map = new HashMap<>();
        map.put("mobileNo", mobileNo);
        map.put("status", status);
        map.put("pageSize", pageSize);
        map.put("pageIndex", pageIndex);
        return mRepositoryManager
                .obtainRetrofitService(ReadBookService.class)
                .bookhistorys(map)
                .map(new Function<ResponseBody, ResponseResult<List<Books>>>() {
                    @Override
                    public ResponseResult apply(@NonNull ResponseBody responseBody) throws Exception {
                        String jsonStr = responseBody.string();
                        JSONObject resultObj = null;
                        resultObj = new JSONObject(jsonStr);
                        ResponseResult<List<Books>> responseResult = Utils.paseResponse(resultObj);
                        // optJSONObject gives null for a missing result, and parseBooks then
                        // returns an empty list.
                        JSONObject data = resultObj.optJSONObject("result");
                        List<Books> List = parseBooks(data);
                        responseResult.setResult(List);
                        return responseResult;
                    }
                })
                .compose(RxUtil.defalutObservableSchedule());
    }

    /**
     * The parameter order is seriesNo then mobileNo, the reverse of BorrowListModel.restoreBook;
     * only the map keys decide which value goes out under which name.
     */
    @Override
    public Observable<ResponseResult> restoreBook(String seriesNo, String mobileNo) {
        Map<String, String> map = new HashMap<>();
        map.put("mobileNo", mobileNo);
        map.put("seriesNo", seriesNo);

        return mRepositoryManager
                .obtainRetrofitService(ReadBookService.class)
                .restoreBook(map)
                .map(new Function<ResponseBody, ResponseResult>() {
                    @Override
                    public ResponseResult apply(@NonNull ResponseBody responseBody) throws Exception {
                        // This call passes the ResponseBody itself rather than a parsed
                        // JSONObject, so reading the body is left to that Utils overload.
                        ResponseResult responseResult = Utils.paseResponse(responseBody);
                        return responseResult;
                    }
                })
                .compose(RxUtil.defalutObservableSchedule());
    }

    /**
     * Returns an empty list when data is null or rows is missing or empty, and skips any row that
     * is not a JSON object.
     */
    private List<Books> parseBooks(JSONObject data) {
        List<Books> List = new ArrayList<>();
        if (data != null) {
            JSONArray rows = data.optJSONArray("rows");
            if (rows != null && rows.length() > 0) {
                for (int i = 0; i < rows.length(); i++) {
                    JSONObject obj = rows.optJSONObject(i);
                    if (obj != null) {
                        Books Books = parseObject(obj);
                        List.add(Books);
                    }
                }
            }
        }
        return List;
    }

    /**
     * Missing numbers default to 0 and missing strings to empty text; the real return time is read
     * from bookRealBack and the note from baseBackUp1.
     */
    private Books parseObject(JSONObject obj) {
        String bookName = obj.optString("bookName");
        String libraryName = obj.optString("libraryName");
        String bookImg = obj.optString("bookImg");
        String note = obj.optString("baseBackUp1");
        String userRealName = obj.optString("userRealName");
        String mobileNo = obj.optString("mobileNo");
        long bookOrderDate = obj.optLong("bookOrderDate");
        long bookStartDate = obj.optLong("bookStartDate");
        long bookBackDate = obj.optLong("bookBackDate");
        long bookRealDate = obj.optLong("bookRealBack");
        long today = obj.optLong("today");
        int seriesNo = obj.optInt("seriesNo");
        int bookId = obj.optInt("bookId");
        int status = obj.optInt("status");
        int libraryId = obj.optInt("libraryId");

        // 阅读天数
        String readDate = JApplication.getApplication().getResources().getString(R.string.zero_day);

        // A missing or zero server time is replaced with the device clock in milliseconds, so days
        // left are counted from now.
        if (today == 0) {
            Date date = new Date();
            today = date.getTime();
        }
        // 剩余天数
        String surplusDate =
                status == 5 ?
                        TimeUtil.calculationTimeDiffForDay(today, bookBackDate)
                        : status == 1 ?
                        TimeUtil.calculationTimeDiffForDay(today, bookBackDate)
                        : TimeUtil.calculationTimeDiffForDay(0, 0);
        // For status 1 or 5, read time is measured from bookStartDate to bookBackDate, not up to
        // today; other statuses keep the zero_day text.
        readDate =
                status == 1 ?
                        TimeUtil.calculationTimeDiff(bookStartDate, bookBackDate) :
                        status == 5 ?
                                TimeUtil.calculationTimeDiff(bookStartDate, bookBackDate)
                                : readDate;

        // Each date is passed twice, once formatted by TimeUtil.stampToDate and once as the raw
        // stamp; a missing date arrives as 0 and is formatted from 0.
        Books Books = new Books(
                String.valueOf(bookId)
                , seriesNo
                , bookImg
                , bookName
                , TimeUtil.stampToDate(bookOrderDate)
                , bookOrderDate
                , TimeUtil.stampToDate(bookStartDate)
                , bookStartDate
                , TimeUtil.stampToDate(bookBackDate)
                , bookBackDate
                , TimeUtil.stampToDate(bookRealDate)
                , bookRealDate
                , status
                , libraryName
                , String.valueOf(libraryId)
                , userRealName
                , note
                , readDate
                , surplusDate
                , mobileNo
        );
        return Books;
    }
}
