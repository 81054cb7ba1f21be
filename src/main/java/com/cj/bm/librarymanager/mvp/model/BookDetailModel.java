/*
 * Wraps three ReadBookService calls: loading a book's detail, posting a review and posting a voice
 * url. Each method fills a string map and calls the service through BaseModel's repository
 * manager. It then reads the reply body as JSON, passes it to Utils.paseResponse, and applies
 * RxUtil's default scheduling. Only loadDetail looks further into the reply, decoding its result
 * object into a BookDetail. The other two return whatever paseResponse built.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.bm.librarymanager.mvp.model.bean.BookDetail;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.model.http.api.service.ReadBookService;
import com.cj.bm.librarymanager.mvp.presenter.contract.BookDetailContract;
import com.cj.bm.librarymanager.utils.Utils;
import com.cj.jcore.di.scope.ActivityScope;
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

@ActivityScope
public class BookDetailModel extends BaseModel implements BookDetailContract.Model {

    @Inject
    public BookDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseResult<BookDetail>> loadDetail(String bookId, String libraryId) {
        // Both ids are sent as given, with no check for null or empty values.
        Map<String, String> map = new HashMap<>();

        map.put("bookId", bookId);
        map.put("libraryId", libraryId);


        return mRepositoryManager.obtainRetrofitService(ReadBookService.class).bookDetail(map)
                .map(new Function<ResponseBody, ResponseResult<BookDetail>>() {
                    @Override
                    public ResponseResult<BookDetail> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String s = responseBody.string();

                        JSONObject jsonObject = new JSONObject(s);

                        // paseResponse builds the base result, and the detail is attached to it
                        // afterwards.
                        ResponseResult responseResult = Utils.paseResponse(jsonObject);
                        // optJSONObject returns null instead of throwing when result is missing or
                        // not an object. An error reply without a result therefore still passes
                        // through.
                        JSONObject data = jsonObject.optJSONObject("result");
                        Gson gson = new Gson();

                        // When data is null, the result field keeps whatever paseResponse set, so
                        // subscribers can receive a response without a BookDetail.
                        if (data != null) {
                            // Gson maps fields by name from the result object's JSON text onto
                            // BookDetail. Keys without a matching field are ignored.
                            BookDetail bookDetail = gson.fromJson(data.toString(), BookDetail.class);
                            responseResult.setResult(bookDetail);
                        }

                        return responseResult;


                    }
                }).compose(RxUtil.<ResponseResult<BookDetail>>defalutObservableSchedule());
    }

    @Override
    public Observable<ResponseResult<String>> addReview(String bookId, String content) {
        // Sends the book id and review text. The reply goes only through paseResponse, so anything
        // that method does not read is not kept.
        Map<String, String> map = new HashMap<>();

        map.put("bookId", bookId);
        map.put("content", content);

        return mRepositoryManager.obtainRetrofitService(ReadBookService.class).addReview(map)
                .map(new Function<ResponseBody, ResponseResult<String>>() {
                    @Override
                    public ResponseResult<String> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String s = responseBody.string();

                        JSONObject jsonObject = new JSONObject(s);

                        ResponseResult responseResult = Utils.paseResponse(jsonObject);

                        return responseResult;


                    }
                }).compose(RxUtil.<ResponseResult<String>>defalutObservableSchedule());

    }

    @Override
    public Observable<ResponseResult<String>> addVoice(String bookId, String url) {
        // Same request shape as addReview, but it posts the url through addVoice.
        Map<String, String> map = new HashMap<>();

        map.put("bookId", bookId);
        map.put("url", url);

        return mRepositoryManager.obtainRetrofitService(ReadBookService.class).addVoice(map)
                .map(new Function<ResponseBody, ResponseResult<String>>() {
                    @Override
                    public ResponseResult<String> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String s = responseBody.string();

                        // A body that is not JSON throws here and surfaces as an Observable error.
                        JSONObject jsonObject = new JSONObject(s);

                        ResponseResult responseResult = Utils.paseResponse(jsonObject);

                        return responseResult;


                    }
                }).compose(RxUtil.<ResponseResult<String>>defalutObservableSchedule());

    }

}
