/*
 * Reads and edits book data for the add-book screen through ReadBookService. Each method fills a
 * form map, gets the service from the inherited repository manager, and reads the raw ResponseBody
 * as a JSON string. It then maps that string into a ResponseResult of code, message and an
 * optional payload, and applies the shared RxUtil scheduling transformer. Any JSON parse error or
 * missing-key exception thrown inside map reaches subscribers through onError, not as a result.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.bm.librarymanager.mvp.model.bean.Category;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.model.http.api.service.ReadBookService;
import com.cj.bm.librarymanager.mvp.presenter.contract.AddBookContract;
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
public class AddBookModel extends BaseModel implements AddBookContract.Model {

    @Inject
    public AddBookModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Looks up a library's name from its id, which is sent under the key "seriesNo"; the payload
     * is the string found at result.library.libraryName.
     */
    @Override
    public Observable<ResponseResult<String>> getLibraryName(String libraryId) {
        Map<String, String> map = new HashMap<>();
        map.put("seriesNo", libraryId);
        return mRepositoryManager.obtainRetrofitService(ReadBookService.class).getLibraryName(map)
                .map(new Function<ResponseBody, ResponseResult<String>>() {
                    @Override
                    public ResponseResult<String> apply(@NonNull ResponseBody responseBody) throws Exception {
                        // string() consumes the whole body, so it is read once and all later
                        // parsing works on this String.
                        String responseString = responseBody.string();

                        JSONObject jsonObject = new JSONObject(responseString);
                        int code = jsonObject.getInt("code");
                        String message = jsonObject.getString("message");
                        // getJSONObject and getString throw if result or library is absent, for
                        // example on an error reply, so such replies surface through onError
                        // instead of as a ResponseResult.
                        String library_name = jsonObject.getJSONObject("result").getJSONObject("library").getString("libraryName");

                        return new ResponseResult<>(code, message, library_name);
                    }
                })
                .compose(RxUtil.defalutObservableSchedule());
    }

    /**
     * Puts every book field into the form map under a key that matches its parameter name, each
     * value sent exactly as given.
     */
    @Override
    public Observable<ResponseResult<String>> editBook(String bookId, String bookName, String isbn, String author, String
            bookCategory, String extensionCategory, String briefIntroduction, String picture0, String libraryId, String num) {

        Map<String, String> map = new HashMap<>();
        map.put("bookId", bookId);
        map.put("bookName", bookName);
        map.put("isbn", isbn);
        map.put("author", author);
        map.put("bookCategory", bookCategory);
        map.put("extensionCategory", extensionCategory);
        map.put("briefIntroduction", briefIntroduction);
        map.put("picture0", picture0);
        map.put("libraryId", libraryId);
        map.put("num", num);

        return mRepositoryManager.obtainRetrofitService(ReadBookService.class).editBook(map)
                .map(new Function<ResponseBody, ResponseResult<String>>() {
                    @Override
                    public ResponseResult<String> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String responseString = responseBody.string();

                        JSONObject jsonObject = new JSONObject(responseString);
                        int code = jsonObject.getInt("code");
                        String message = jsonObject.getString("message");

                        // Only code 4 carries a payload. The first element of the result array
                        // holds an integer seriesNo, which is returned as text, so seriesNo 17
                        // becomes "17". Any other code uses the two-argument constructor, which
                        // passes no payload.
                        ResponseResult<String> result = null;
                        if (code == 4) {
                            // If the result array is empty, get(0) throws for code 4, and that
                            // error goes to onError.
                            int book_id = ((JSONObject) jsonObject.getJSONArray("result").get(0)).getInt("seriesNo");
                            result = new ResponseResult<String>(code, message, String.valueOf(book_id));
                        } else {
                            result = new ResponseResult<String>(code, message);
                        }

                        return result;
                    }
                })
                .compose(RxUtil.defalutObservableSchedule());
    }

    /**
     * Loads the full category list from a top-level result array.
     */
    @Override
    public Observable<ResponseResult<List<Category>>> getCategory() {
        return mRepositoryManager.obtainRetrofitService(ReadBookService.class).getCategory()
                .map(new Function<ResponseBody, ResponseResult<List<Category>>>() {
                    @Override
                    public ResponseResult<List<Category>> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String responseString = responseBody.string();

                        JSONObject jsonObject = new JSONObject(responseString);
                        int code = jsonObject.getInt("code");
                        String message = jsonObject.getString("message");
                        // getJSONArray throws if result is missing or is not an array.
                        JSONArray result = jsonObject.getJSONArray("result");

                        List<Category> data = new ArrayList<>();
                        // Each element is turned back into JSON text and read by Gson into a
                        // Category. An empty array gives an empty list, and the list keeps the
                        // server's order.
                        for (int i = 0; i < result.length(); i++) {
                            Gson gson = new Gson();
                            Category newMessage = gson.fromJson(result.get(i).toString(), Category.class);
                            data.add(newMessage);
                        }

                        return new ResponseResult<>(code, message, data);
                    }
                })
                .compose(RxUtil.defalutObservableSchedule());
    }
}
