/*
 * Builds paged, filtered book-list requests for a library and turns the JSON reply into HomeBooks
 * objects. LibraryBooksList puts its seven string arguments into a query map and calls
 * ReadBookService, obtained from the repository manager. In an RxJava map step it lets
 * Utils.paseResponse build the ResponseResult envelope, then fills that envelope's result with
 * books built from result.rows by formatArrayLibrary and parseLibrary. The formatArray and parse
 * pair reads a nested layout, with book details under a books object and the image under
 * bookImg.bookImg. The stream is composed with RxUtil's default scheduler transformer.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.bm.librarymanager.mvp.model.bean.HomeBooks;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.model.http.api.service.ReadBookService;
import com.cj.bm.librarymanager.mvp.presenter.contract.BooksListContract;
import com.cj.bm.librarymanager.utils.Utils;
import com.cj.jcore.di.scope.ActivityScope;
import com.cj.jcore.integration.IRepositoryManager;
import com.cj.jcore.mvp.model.BaseModel;
import com.cj.jcore.utils.RxUtil;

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
public class BooksListModel extends BaseModel implements BooksListContract.Model {

    /**
     * Hands the injected repository manager to BaseModel, which exposes it as mRepositoryManager
     * for the service lookup below.
     */
    @Inject
    public BooksListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseResult<List<HomeBooks>>> LibraryBooksList(
            String bookCategory, String pageSize, String pageIndex,
            String bookName, String libraryId, String author, String isbn) {

        // Each of the seven filters is put exactly as given, including null or empty strings; no
        // defaults are filled in here.
        Map<String, String> map = new HashMap<>();
        map.put("bookCategory", bookCategory);
        map.put("pageSize", pageSize);
        map.put("pageIndex", pageIndex);
        map.put("bookName", bookName);
        map.put("libraryId", libraryId);
        map.put("author", author);
        map.put("isbn", isbn);

        return mRepositoryManager.obtainRetrofitService(ReadBookService.class)
                .libraryBooksList(map)
                .map(new Function<ResponseBody, ResponseResult<List<HomeBooks>>>() {
                    @Override
                    public ResponseResult<List<HomeBooks>> apply(@NonNull ResponseBody responseBody) throws Exception {
                        // responseBody.string() reads and consumes the whole body, so the text is
                        // parsed once into resultObj and the body is not touched again.
                        String jsonStr = responseBody.string();
                        JSONObject resultObj = new JSONObject(jsonStr);
                        ResponseResult<List<HomeBooks>> responseResult = Utils.paseResponse(resultObj);
                        // getJSONObject and getString throw JSONException when result or
                        // baseBackUp1 is absent, which ends the Observable with an error rather
                        // than giving an empty list.
                        JSONObject result = resultObj.getJSONObject("result");
                        String baseBackUp1 = result.getString("baseBackUp1");
                        // optJSONArray returns null when rows is missing, and formatArrayLibrary
                        // turns that null into an empty list.
                        JSONArray array = result.optJSONArray("rows");
                        List<HomeBooks> list = formatArrayLibrary(array);
                        responseResult.setResult(list);
                        return responseResult;
                    }
                }).compose(RxUtil.defalutObservableSchedule());
    }

    /**
     * Builds one HomeBooks per array entry using parse, skipping entries that are not JSON
     * objects; a null or empty array gives an empty list, never null.
     */
    private List<HomeBooks> formatArray(JSONArray array) {
        List<HomeBooks> listData = new ArrayList<>();
        if (array != null && array.length() > 0) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.optJSONObject(i);
                if (object != null) {
                    HomeBooks book = parse(object);
                    listData.add(book);
                }
            }
        }
        return listData;
    }

    /**
     * Reads the nested layout: ids and counts at the top level, the image from bookImg.bookImg and
     * the remaining fields from the books sub-object. Missing pieces fall back to an empty string,
     * or to 0 for ids and counts.
     */
    private HomeBooks parse(JSONObject object) {
        int libraryId = object.optInt("libraryId");
        int borrowCount = object.optInt("borrowCount");
        JSONObject bookImgObj = object.optJSONObject("bookImg");
        String bookImg = "";
        if (bookImgObj != null) {
            bookImg = bookImgObj.optString("bookImg");
        }
        JSONObject bookObj = object.optJSONObject("books");
        String seriesNo = "";
        String edition = "";
        String press = "";
        String author = "";
        String bookName = "";
        // Price stays 0 only when books is absent; when books exists but has no price, optDouble
        // yields NaN instead.
        double price = 0;
        String briefIntroduction = "";
        if (bookObj != null) {
            seriesNo = bookObj.optString("seriesNo");
            edition = bookObj.optString("edition");
            press = bookObj.optString("press");
            author = bookObj.optString("author");
            bookName = bookObj.optString("bookName");
            price = bookObj.optDouble("price");
            briefIntroduction = bookObj.optString("briefIntroduction");
        }

        // The first constructor slot receives seriesNo here, while parseLibrary puts bookId in the
        // same slot.
        HomeBooks book = new HomeBooks(
                String.valueOf(seriesNo)
                , bookImg
                , bookName
                , author
                , edition
                , borrowCount
                , String.valueOf(libraryId)
                , price
                , press
                , briefIntroduction);
        return book;
    }

    /**
     * Same loop as formatArray but feeds each object to parseLibrary, so it expects the flat row
     * layout of the library list reply.
     */
    private List<HomeBooks> formatArrayLibrary(JSONArray array) {
        List<HomeBooks> listData = new ArrayList<>();
        if (array != null && array.length() > 0) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.optJSONObject(i);
                if (object != null) {
                    HomeBooks book = parseLibrary(object);
                    listData.add(book);
                }
            }
        }
        return listData;
    }

    /**
     * Reads a flat row in which every field sits at the top level and the introduction comes from
     * the introduction key. Edition and price are not read from the row; they stay empty and 0.
     */
    private HomeBooks parseLibrary(JSONObject object) {
        int libraryId = object.optInt("libraryId");
        int borrowCount = object.optInt("borrowCount");
        String bookImg = object.optString("bookImg");
        String edition = "";
        String press = object.optString("press");
        String author = object.optString("author");
        String bookName = object.optString("bookName");
        String inventory = object.optString("booksCount");
        String isbn = object.optString("seriesNo");
        int bookId = object.optInt("bookId");
        double price = 0;
        String briefIntroduction = object.optString("introduction");

        // The first argument is bookId as text: for example, bookId 42 becomes "42", and a missing
        // bookId becomes "0" because optInt defaults to 0.
        HomeBooks book = new HomeBooks(
                String.valueOf(bookId)
                , bookImg
                , bookName
                , author
                , edition
                , borrowCount
                , String.valueOf(libraryId)
                , price
                , press
                , briefIntroduction);
        return book;
    }
}
