/*
 * Fetches and updates search-screen data from a REST backend, such as front-desk questions,
 * achievement lists, library books, homework and evaluation lists, check-in records, attendance
 * marks and second-level question-bank sections. Each public method follows the same pipeline: it
 * puts its arguments into a string map of request parameters, gets a Retrofit service from the
 * repository manager inherited from BaseModel, and maps the raw ResponseBody into a ResponseResult
 * by parsing the JSON by hand. Last, it composes RxUtil.defalutObservableSchedule(). Some mappers
 * read fields with strict getX calls, so a missing or mistyped key throws inside the mapper and
 * reaches subscribers as onError. Others use optX calls, which fall back to 0, "" or null and
 * still emit a result. Apart from the repository manager, the methods share no mutable state, so
 * they can be called in any order and any number of times.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.bm.librarymanager.mvp.model.bean.AddHomeworkContent;
import com.cj.bm.librarymanager.mvp.model.bean.CheckIn;
import com.cj.bm.librarymanager.mvp.model.bean.FrontDesk;
import com.cj.bm.librarymanager.mvp.model.bean.HomeBooks;
import com.cj.bm.librarymanager.mvp.model.bean.QuestionBankListSecond;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.model.bean.Together;
import com.cj.bm.librarymanager.mvp.model.http.api.service.ClassManagerService;
import com.cj.bm.librarymanager.mvp.model.http.api.service.GradeService;
import com.cj.bm.librarymanager.mvp.model.http.api.service.ReadBookService;
import com.cj.bm.librarymanager.mvp.presenter.contract.SearchContract;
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

/**
 * One instance lives per activity-scoped component and is injected into that screen's presenter
 * through the SearchContract.Model interface.
 */
@ActivityScope
public class SearchModel extends BaseModel implements SearchContract.Model {

    /**
     * Dagger builds the model with the app's repository manager; BaseModel keeps it as
     * mRepositoryManager, which every request method below uses to obtain its Retrofit service.
     */
    @Inject
    public SearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Loads the front-desk question list filtered only by the search key; the class and recipient
     * filters are always sent empty and the work name is always the same fixed value, so only key
     * varies between calls.
     */
    @Override
    public Observable<ResponseResult<List<FrontDesk>>> getQuestion(String key) {
        // A HashMap gives no order to the parameters; the service method receives the map as a
        // whole, so order does not matter here.
        Map<String, String> map = new HashMap<>();
        map.put("classId", "");
        map.put("toPerson", "");
        map.put("workName", "前台过关");
        map.put("key", key);
        // The request is cold: nothing is sent until the returned Observable is subscribed, and
        // each new subscription sends it again.
        return mRepositoryManager
                .obtainRetrofitService(GradeService.class)
                .getFrontDesk(map)
                .map(new Function<ResponseBody, ResponseResult<List<FrontDesk>>>() {
                    @Override
                    public ResponseResult<List<FrontDesk>> apply(@NonNull ResponseBody responseBody) throws Exception {
                        // string() reads the whole body into memory and consumes it, so the body
                        // cannot be read a second time after this call.
                        String string = responseBody.string();

                        JSONObject jsonObject = new JSONObject(string);

                        // getInt and getString throw JSONException when code or message is
                        // missing, and getJSONArray throws when result is absent or not an array;
                        // any of these ends the stream with onError instead of returning a result.
                        int code = jsonObject.getInt("code");
                        String message = jsonObject.getString("message");
                        JSONArray result = jsonObject.getJSONArray("result");
                        List<FrontDesk> data = new ArrayList<>();
                        Gson gson = new Gson();

                        // Each array element is turned back into JSON text and bound to FrontDesk
                        // with Gson. A JSON null element becomes the text "null", which Gson maps
                        // to a null entry in the list, so the list can hold nulls.
                        for (int i = 0; i < result.length(); i++) {
                            FrontDesk together = gson.fromJson(result.get(i).toString(), FrontDesk.class);
                            data.add(together);
                        }

                        // The server's code and message are passed through unchanged; a
                        // non-success code still arrives through onNext, so callers must check it
                        // themselves.
                        return new ResponseResult<>(code, message, data);
                    }
                })
                .compose(RxUtil.defalutObservableSchedule());
    }

    /**
     * Loads the achievement list for a type and search key and binds each element of result to
     * Together, using the same strict parsing as getQuestion.
     */
    @Override
    public Observable<ResponseResult<List<Together>>> getQuestionTogether(String type, String key) {
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("key", key);
        return mRepositoryManager
                .obtainRetrofitService(GradeService.class)
                .getAchievementList(map)
                .map(new Function<ResponseBody, ResponseResult<List<Together>>>() {
                    @Override
                    public ResponseResult<List<Together>> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String string = responseBody.string();

                        JSONObject jsonObject = new JSONObject(string);

                        int code = jsonObject.getInt("code");
                        String message = jsonObject.getString("message");
                        // result must be a plain array here. If the server wraps it in an object
                        // with rows, as the homework endpoints do, getJSONArray throws and the
                        // stream errors.
                        JSONArray result = jsonObject.getJSONArray("result");
                        List<Together> data = new ArrayList<>();
                        Gson gson = new Gson();

                        for (int i = 0; i < result.length(); i++) {
                            Together together = gson.fromJson(result.get(i).toString(), Together.class);
                            data.add(together);
                        }

                        return new ResponseResult<>(code, message, data);
                    }
                })
                .compose(RxUtil.defalutObservableSchedule());
    }

    /**
     * Searches a library's books with paging and three optional text filters. All seven arguments
     * go into the request unchanged, so the caller must supply paging as strings, for example
     * pageSize "10" and pageIndex "1".
     */
    @Override
    public Observable<ResponseResult<List<HomeBooks>>> LibraryBooksList(String bookCategory, String pageSize,
                                                                        String pageIndex, String bookName,
                                                                        String libraryId, String author,
                                                                        String isbn) {
        Map<String, String> map = new HashMap<>();
        map.put("bookCategory", bookCategory);
        map.put("pageSize", pageSize);
        map.put("pageIndex", pageIndex);
        map.put("bookName", bookName);
        map.put("libraryId", libraryId);
        map.put("author", author);
        map.put("isbn", isbn);

        // Unlike the other list calls, this one builds its ResponseResult with Utils.paseResponse
        // and fills the list through formatArrayLibrary and parseLibrary instead of Gson.
        return mRepositoryManager
                .obtainRetrofitService(ReadBookService.class)
                .libraryBooksList(map)
                .map(new Function<ResponseBody, ResponseResult<List<HomeBooks>>>() {
                    @Override
                    public ResponseResult<List<HomeBooks>> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String string = responseBody.string();

                        JSONObject jsonObject = new JSONObject(string);

                        // The shared helper builds the result header from the whole response
                        // object; the raw ResponseResult type is what lets setResult below store a
                        // List<HomeBooks>.
                        ResponseResult responseResult = Utils.paseResponse(jsonObject);

                        // getJSONObject is strict, so a response without a result object ends the
                        // stream with onError.
                        JSONObject jsonObject1 = jsonObject.getJSONObject("result");
                        // getString throws when baseBackUp1 is missing, so the request fails if
                        // that field is absent, even though the value is not put into the returned
                        // result.
                        String totalNum = jsonObject1.getString("baseBackUp1");
                        // optJSONArray returns null when rows is missing or not an array;
                        // formatArrayLibrary turns that null into an empty list, so this step
                        // alone never fails.
                        JSONArray jsonArray = jsonObject1.optJSONArray("rows");
                        // The list replaces whatever result paseResponse set, so subscribers
                        // always get a non-null List<HomeBooks>.
                        List<HomeBooks> list = formatArrayLibrary(jsonArray);
                        responseResult.setResult(list);

                        return responseResult;
                    }
                })
                .compose(RxUtil.defalutObservableSchedule());
    }

    /**
     * Loads one page of homework filtered by owner, type, key and status. It shares the service
     * call and the row parsing with the four-argument getHomeworkList further down, but sends a
     * different set of parameters.
     */
    @Override
    public Observable<ResponseResult<List<AddHomeworkContent>>> getHomeworkList(String currentPage, String pageSize, String owner, String type, String key, String status) {
        Map<String, String> map = new HashMap<>();
        map.put("currentPage", currentPage);
        map.put("pageSize", pageSize);
        map.put("owner", owner);
        map.put("type", type);
        map.put("key", key);
        map.put("status", status);
        return mRepositoryManager
                .obtainRetrofitService(GradeService.class)
                .getHomeworkList(map)
                .map(new Function<ResponseBody, ResponseResult<List<AddHomeworkContent>>>() {
                    @Override
                    public ResponseResult<List<AddHomeworkContent>> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String string = responseBody.string();

                        JSONObject jsonObject = new JSONObject(string);

                        int code = jsonObject.getInt("code");
                        String message = jsonObject.getString("message");
                        // The rows live one level down, in result.rows. A missing result, a
                        // missing rows array or a result that is not an object throws here and
                        // ends the stream with onError.
                        JSONArray rows = jsonObject.getJSONObject("result").getJSONArray("rows");
                        List<AddHomeworkContent> data = new ArrayList<>();
                        // A new Gson is created for each row. Each row is bound independently, so
                        // a row that cannot be bound to AddHomeworkContent fails the whole page,
                        // not only that row.
                        for (int i = 0; i < rows.length(); i++) {
                            Gson gson = new Gson();
                            AddHomeworkContent addHomeworkContent = gson.fromJson(rows.get(i).toString(), AddHomeworkContent.class);
                            data.add(addHomeworkContent);
                        }
                        return new ResponseResult<>(code, message, data);
                    }
                })
                .compose(RxUtil.defalutObservableSchedule());
    }

    /**
     * Null-tolerant list builder that uses parse, the variant for items that nest their book data
     * under books and bookImg. A null or empty array gives an empty list.
     */
    private List<HomeBooks> formatArray(JSONArray jsonArray) {
        List<HomeBooks> list = new ArrayList<>();
        if (jsonArray != null && jsonArray.length() > 0) {
            for (int i = 0; i < jsonArray.length(); i++) {
                // optJSONObject returns null for elements that are not objects, such as numbers or
                // JSON null. Those elements are skipped rather than added, so the list can be
                // shorter than the array.
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                if (jsonObject != null) {
                    HomeBooks books = parse(jsonObject);
                    list.add(books);
                }
            }
        }
        return list;
    }

    /**
     * Builds a HomeBooks from an item whose book details sit in a nested books object and whose
     * image URL sits in a nested bookImg object.
     */
    private HomeBooks parse(JSONObject jsonObject) {
        // optInt gives 0 when libraryId or borrowCount is missing or not numeric, so a missing
        // library id becomes the string "0" in the result.
        int libraryId = jsonObject.optInt("libraryId");
        int borrowCount = jsonObject.optInt("borrowCount");
        // If the bookImg object is absent, the image stays as the empty string set on the next
        // line.
        JSONObject jsonBookImg = jsonObject.optJSONObject("bookImg");
        String bookImg = "";
        if (jsonBookImg != null) {
            bookImg = jsonBookImg.optString("bookImg");
        }
        // Without a books object, every text field stays "" and price stays 0.
        JSONObject jsonBooks = jsonObject.optJSONObject("books");
        String seriesNo = "";
        String edition = "";
        String press = "";
        String author = "";
        String bookName = "";
        double price = 0;
        String briefIntroduction = "";
        if (jsonBooks != null) {
            seriesNo = jsonBooks.optString("seriesNo");
            edition = jsonBooks.optString("edition");
            press = jsonBooks.optString("press");
            author = jsonBooks.optString("author");
            bookName = jsonBooks.optString("bookName");
            // optDouble returns NaN, not 0, when books exists but has no usable price, so callers
            // formatting the price may see NaN.
            price = jsonBooks.optDouble("price");
            briefIntroduction = jsonBooks.optString("briefIntroduction");
        }
        // The first constructor argument is seriesNo here, while parseLibrary passes the bookId in
        // the same position. Code that reads that field must know which parser built the object.
        return new HomeBooks(String.valueOf(seriesNo), bookImg, bookName, author, edition, borrowCount, String.valueOf(libraryId), price, press, briefIntroduction);
    }

    /**
     * Same null-tolerant loop as formatArray, but each element is parsed as a flat library row by
     * parseLibrary. For example, rows [{...}, null, 5] gives a one-item list.
     */
    private List<HomeBooks> formatArrayLibrary(JSONArray jsonArray) {
        List<HomeBooks> list = new ArrayList<>();
        if (jsonArray != null && jsonArray.length() > 0) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                if (jsonObject != null) {
                    HomeBooks books = parseLibrary(jsonObject);
                    list.add(books);
                }
            }
        }
        return list;
    }

    /**
     * Builds a HomeBooks from a flat library row where all fields sit at the top level. The text
     * comes from introduction, and edition and price are not read from the row.
     */
    private HomeBooks parseLibrary(JSONObject jsonObject) {
        int libraryId = jsonObject.optInt("libraryId");
        int borrowCount = jsonObject.optInt("borrowCount");
        // optString returns "" when a key is missing, so none of these strings are ever null.
        String bookImg = jsonObject.optString("bookImg");
        String author = jsonObject.optString("author");
        String press = jsonObject.optString("press");
        String bookName = jsonObject.optString("bookName");
        String booksCount = jsonObject.optString("booksCount");
        String seriesNo = jsonObject.optString("seriesNo");
        // bookId defaults to 0 when missing, which gives the id "0" in the result.
        int bookId = jsonObject.optInt("bookId");
        String briefIntroduction = jsonObject.optString("introduction");
        // These two fields always get fixed values here: an empty edition and price 0.
        String edition = "";
        double price = 0;
        return new HomeBooks(String.valueOf(bookId), bookImg, bookName, author, edition, borrowCount, String.valueOf(libraryId), price, press, briefIntroduction);
    }

    /**
     * Deletes questions in bulk. The id list is sent as one JSON array string under seriesNo, for
     * example ["a","b"]; an empty list sends "[]".
     */
    @Override
    public Observable<ResponseResult<String>> deleteQuestion(List<String> questionList) {
        Gson gson = new Gson();
        // Gson serializes a null list as the text "null", so a null argument still sends a
        // request.
        String question = gson.toJson(questionList);
        Map<String, String> map = new HashMap<>();
        map.put("seriesNo", question);
        return mRepositoryManager
                .obtainRetrofitService(GradeService.class)
                .deleteQuestion(map)
                .map(new Function<ResponseBody, ResponseResult<String>>() {
                    @Override
                    public ResponseResult<String> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String string = responseBody.string();
                        JSONObject jsonObject = new JSONObject(string);
                        int code = jsonObject.getInt("code");
                        // Only the code is kept: a missing code throws, but the message is
                        // dropped, so this result has no text to show the user.
                        return new ResponseResult<String>(code);
                    }
                })
                .compose(RxUtil.defalutObservableSchedule());
    }

    /**
     * Removes questions by id. The ids are serialized the same way as in deleteQuestion, but sent
     * under questionIds, and the result keeps both code and message.
     */
    @Override
    public Observable<ResponseResult<String>> removeQuestion(List<String> questionList) {
        Gson gson = new Gson();
        String question = gson.toJson(questionList);
        Map<String, String> map = new HashMap<>();
        map.put("questionIds", question);
        return mRepositoryManager
                .obtainRetrofitService(GradeService.class)
                .removeQuestion(map)
                .map(new Function<ResponseBody, ResponseResult<String>>() {
                    @Override
                    public ResponseResult<String> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String string = responseBody.string();

                        JSONObject jsonObject = new JSONObject(string);

                        int code = jsonObject.getInt("code");
                        String message = jsonObject.getString("message");

                        // getString above makes the message mandatory; a reply without it ends the
                        // stream with onError even when code is present.
                        return new ResponseResult<>(code, message);
                    }
                })
                .compose(RxUtil.defalutObservableSchedule());
    }

    /**
     * Loads check-in records for a school filtered by checkParam; the school argument is sent
     * under the key schoolId.
     */
    @Override
    public Observable<ResponseResult<List<CheckIn>>> getCheckList(String school, String checkParam) {
        Map<String, String> map = new HashMap<>();
        map.put("schoolId", school);
        map.put("checkParam", checkParam);
        return mRepositoryManager
                .obtainRetrofitService(ClassManagerService.class)
                .getCheckList(map)
                .map(new Function<ResponseBody, ResponseResult<List<CheckIn>>>() {
                    @Override
                    public ResponseResult<List<CheckIn>> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String string = responseBody.string();
                        JSONObject jsonObject = new JSONObject(string);
                        // optInt and optString make the header lenient: a missing code becomes 0
                        // and a missing message becomes "", so a malformed reply still emits a
                        // result rather than an error.
                        int code = jsonObject.optInt("code");
                        String message = jsonObject.optString("message");
                        // optJSONArray returns null when result is missing; the loop condition
                        // checks for that, so the list is then empty rather than the call failing.
                        JSONArray result = jsonObject.optJSONArray("result");
                        Gson gson = new Gson();
                        List<CheckIn> date = new ArrayList<>();
                        for (int i = 0; result != null && i < result.length(); i++) {
                            // Elements are bound with Gson the same way as in getQuestion, so a
                            // JSON null element adds a null entry.
                            CheckIn checkIn = gson.fromJson(result.get(i).toString(), CheckIn.class);
                            date.add(checkIn);
                        }
                        return new ResponseResult<>(code, message, date);
                    }
                })
                .compose(RxUtil.defalutObservableSchedule());
    }

    /**
     * Sends one attendance action for the record aug_id. noCome and late below have the same shape
     * and differ only in the service method called.
     */
    @Override
    public Observable<ResponseResult<String>> askForLeave(String aug_id) {
        Map<String, String> map = new HashMap<>();
        map.put("aug_id", aug_id);
        return mRepositoryManager
                .obtainRetrofitService(ClassManagerService.class)
                .askForLeave(map)
                .map(new Function<ResponseBody, ResponseResult<String>>() {
                    @Override
                    public ResponseResult<String> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String string = responseBody.string();
                        JSONObject jsonObject = new JSONObject(string);
                        // A missing code gives 0 rather than an error; callers must not read 0 as
                        // a value the server sent.
                        int code = jsonObject.optInt("code");
                        String message = jsonObject.optString("message");
                        return new ResponseResult<>(code, message);
                    }
                })
                .compose(RxUtil.defalutObservableSchedule());
    }

    /**
     * Marks the attendance record aug_id through the noCome endpoint, with the same lenient code
     * and message parsing as askForLeave.
     */
    @Override
    public Observable<ResponseResult<String>> noCome(String aug_id) {
        Map<String, String> map = new HashMap<>();
        map.put("aug_id", aug_id);
        return mRepositoryManager
                .obtainRetrofitService(ClassManagerService.class)
                .noCome(map)
                .map(new Function<ResponseBody, ResponseResult<String>>() {
                    @Override
                    public ResponseResult<String> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String string = responseBody.string();
                        JSONObject jsonObject = new JSONObject(string);
                        int code = jsonObject.optInt("code");
                        String message = jsonObject.optString("message");
                        return new ResponseResult<>(code, message);
                    }
                })
                .compose(RxUtil.defalutObservableSchedule());
    }

    /**
     * Marks the attendance record aug_id through the late endpoint; the request and the parsing
     * are the same as in askForLeave.
     */
    @Override
    public Observable<ResponseResult<String>> late(String aug_id) {
        Map<String, String> map = new HashMap<>();
        map.put("aug_id", aug_id);
        return mRepositoryManager
                .obtainRetrofitService(ClassManagerService.class)
                .late(map)
                .map(new Function<ResponseBody, ResponseResult<String>>() {
                    @Override
                    public ResponseResult<String> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String string = responseBody.string();
                        JSONObject jsonObject = new JSONObject(string);
                        int code = jsonObject.optInt("code");
                        String message = jsonObject.optString("message");
                        return new ResponseResult<>(code, message);
                    }
                })
                .compose(RxUtil.defalutObservableSchedule());
    }

    /**
     * Pages through the second-level sections under the first-level id firId, optionally filtered
     * by secName. It uses lenient parsing, so a missing result array gives an empty list.
     */
    @Override
    public Observable<ResponseResult<List<QuestionBankListSecond>>> getQuestionBankListSecond(String currentPage, String pageSize, String firId, String secName) {
        Map<String, String> map = new HashMap<>();
        map.put("currentPage", currentPage);
        map.put("pageSize", pageSize);
        map.put("firId", firId);
        map.put("secName", secName);
        return mRepositoryManager
                .obtainRetrofitService(GradeService.class)
                .getQuestionBankListSecond(map)
                .map(new Function<ResponseBody, ResponseResult<List<QuestionBankListSecond>>>() {
                    @Override
                    public ResponseResult<List<QuestionBankListSecond>> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String string = responseBody.string();
                        JSONObject jsonObject = new JSONObject(string);
                        int code = jsonObject.optInt("code");
                        String message = jsonObject.optString("message");
                        JSONArray result = jsonObject.optJSONArray("result");
                        List<QuestionBankListSecond> data = new ArrayList<>();
                        Gson gson = new Gson();
                        // The null check in the loop condition is what keeps a reply without
                        // result from throwing a NullPointerException.
                        for (int i = 0; result != null && i < result.length(); i++) {
                            QuestionBankListSecond fragmentQuestionBankSecond = gson.fromJson(result.get(i).toString(), QuestionBankListSecond.class);
                            data.add(fragmentQuestionBankSecond);
                        }
                        return new ResponseResult<>(code, message, data);
                    }
                })
                .compose(RxUtil.defalutObservableSchedule());
    }

    /**
     * Same request and parsing as getQuestionBankListSecond, sent to the evaluation bank's section
     * endpoint instead of the question bank's.
     */
    @Override
    public Observable<ResponseResult<List<QuestionBankListSecond>>> getEvaluateBankListSecond(String currentPage, String pageSize, String firId, String secName) {
        Map<String, String> map = new HashMap<>();
        map.put("currentPage", currentPage);
        map.put("pageSize", pageSize);
        map.put("firId", firId);
        map.put("secName", secName);
        return mRepositoryManager
                .obtainRetrofitService(GradeService.class)
                .getEvaluateBankListSecond(map)
                .map(new Function<ResponseBody, ResponseResult<List<QuestionBankListSecond>>>() {
                    @Override
                    public ResponseResult<List<QuestionBankListSecond>> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String string = responseBody.string();
                        JSONObject jsonObject = new JSONObject(string);
                        int code = jsonObject.optInt("code");
                        String message = jsonObject.optString("message");
                        JSONArray result = jsonObject.optJSONArray("result");
                        List<QuestionBankListSecond> data = new ArrayList<>();
                        Gson gson = new Gson();
                        for (int i = 0; result != null && i < result.length(); i++) {
                            QuestionBankListSecond fragmentQuestionBankSecond = gson.fromJson(result.get(i).toString(), QuestionBankListSecond.class);
                            data.add(fragmentQuestionBankSecond);
                        }
                        return new ResponseResult<>(code, message, data);
                    }
                })
                .compose(RxUtil.defalutObservableSchedule());
    }

    /**
     * Creates a second-level section under a first-level id in the question bank; lenient parsing
     * returns code 0 and "" when fields are missing.
     */
    @Override
    public Observable<ResponseResult<String>> addSec(String firs_id, String secName) {
        Map<String, String> map = new HashMap<>();
        // The parent id goes under firs_id, not the firId key used by the list calls, so renaming
        // the key changes the request that is sent.
        map.put("firs_id", firs_id);
        map.put("secName", secName);
        return mRepositoryManager
                .obtainRetrofitService(GradeService.class)
                .addSec(map)
                .map(new Function<ResponseBody, ResponseResult<String>>() {
                    @Override
                    public ResponseResult<String> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String string = responseBody.string();
                        JSONObject jsonObject = new JSONObject(string);
                        int code = jsonObject.optInt("code");
                        String message = jsonObject.optString("message");
                        return new ResponseResult<>(code, message);
                    }
                })
                .compose(RxUtil.defalutObservableSchedule());
    }

    /**
     * Renames the section secId to secName in the question bank and returns only the server's code
     * and message.
     */
    @Override
    public Observable<ResponseResult<String>> editSec(String secId, String secName) {
        Map<String, String> map = new HashMap<>();
        map.put("secId", secId);
        map.put("secName", secName);
        return mRepositoryManager
                .obtainRetrofitService(GradeService.class)
                .editSec(map)
                .map(new Function<ResponseBody, ResponseResult<String>>() {
                    @Override
                    public ResponseResult<String> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String string = responseBody.string();
                        JSONObject jsonObject = new JSONObject(string);
                        int code = jsonObject.optInt("code");
                        String message = jsonObject.optString("message");
                        return new ResponseResult<>(code, message);
                    }
                })
                .compose(RxUtil.defalutObservableSchedule());
    }

    /**
     * Creates a second-level section in the evaluation bank; it sends the same firs_id and secName
     * keys as addSec, but to a different endpoint.
     */
    @Override
    public Observable<ResponseResult<String>> addEvaluateSec(String firs_id, String secName) {
        Map<String, String> map = new HashMap<>();
        map.put("firs_id", firs_id);
        map.put("secName", secName);
        return mRepositoryManager
                .obtainRetrofitService(GradeService.class)
                .addEvaluateSec(map)
                .map(new Function<ResponseBody, ResponseResult<String>>() {
                    @Override
                    public ResponseResult<String> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String string = responseBody.string();
                        JSONObject jsonObject = new JSONObject(string);
                        int code = jsonObject.optInt("code");
                        String message = jsonObject.optString("message");
                        return new ResponseResult<>(code, message);
                    }
                })
                .compose(RxUtil.defalutObservableSchedule());
    }

    /**
     * Renames an evaluation-bank section; the request and the parsing are the same as in editSec.
     */
    @Override
    public Observable<ResponseResult<String>> editEvaluateSec(String secId, String secName) {
        Map<String, String> map = new HashMap<>();
        map.put("secId", secId);
        map.put("secName", secName);
        return mRepositoryManager
                .obtainRetrofitService(GradeService.class)
                .editEvaluateSec(map)
                .map(new Function<ResponseBody, ResponseResult<String>>() {
                    @Override
                    public ResponseResult<String> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String string = responseBody.string();
                        JSONObject jsonObject = new JSONObject(string);
                        int code = jsonObject.optInt("code");
                        String message = jsonObject.optString("message");
                        return new ResponseResult<>(code, message);
                    }
                })
                .compose(RxUtil.defalutObservableSchedule());
    }

    /**
     * Deletes the question-bank section secId; the reply is read leniently, so an empty JSON
     * object yields code 0.
     */
    @Override
    public Observable<ResponseResult<String>> deleteSec(String secId) {
        Map<String, String> map = new HashMap<>();
        map.put("secId", secId);
        return mRepositoryManager
                .obtainRetrofitService(GradeService.class)
                .deleteSec(map)
                .map(new Function<ResponseBody, ResponseResult<String>>() {
                    @Override
                    public ResponseResult<String> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String string = responseBody.string();
                        JSONObject jsonObject = new JSONObject(string);
                        int code = jsonObject.optInt("code");
                        String message = jsonObject.optString("message");
                        return new ResponseResult<>(code, message);
                    }
                })
                .compose(RxUtil.defalutObservableSchedule());
    }

    /**
     * Deletes the evaluation-bank section secId, with the same request and parsing as deleteSec.
     */
    @Override
    public Observable<ResponseResult<String>> deleteEvaluateSec(String secId) {
        Map<String, String> map = new HashMap<>();
        map.put("secId", secId);
        return mRepositoryManager
                .obtainRetrofitService(GradeService.class)
                .deleteEvaluateSec(map)
                .map(new Function<ResponseBody, ResponseResult<String>>() {
                    @Override
                    public ResponseResult<String> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String string = responseBody.string();
                        JSONObject jsonObject = new JSONObject(string);
                        int code = jsonObject.optInt("code");
                        String message = jsonObject.optString("message");
                        return new ResponseResult<>(code, message);
                    }
                })
                .compose(RxUtil.defalutObservableSchedule());
    }

    /**
     * Overload for section-scoped homework search: it sends only paging, key and secId, leaves out
     * the owner, type and status filters of the six-argument version, and uses the same strict
     * result.rows parsing.
     */
    @Override
    public Observable<ResponseResult<List<AddHomeworkContent>>> getHomeworkList(String currentPage, String pageSize, String key, String secId) {
        Map<String, String> map = new HashMap<>();
        map.put("currentPage", currentPage);
        map.put("pageSize", pageSize);
        map.put("key", key);
        map.put("secId", secId);
        // Uses the same service method as the other getHomeworkList, so the server tells the two
        // overloads apart only by which parameters are present.
        return mRepositoryManager
                .obtainRetrofitService(GradeService.class)
                .getHomeworkList(map)
                .map(new Function<ResponseBody, ResponseResult<List<AddHomeworkContent>>>() {
                    @Override
                    public ResponseResult<List<AddHomeworkContent>> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String string = responseBody.string();

                        JSONObject jsonObject = new JSONObject(string);

                        int code = jsonObject.getInt("code");
                        String message = jsonObject.getString("message");
                        JSONArray rows = jsonObject.getJSONObject("result").getJSONArray("rows");
                        List<AddHomeworkContent> data = new ArrayList<>();
                        for (int i = 0; i < rows.length(); i++) {
                            Gson gson = new Gson();
                            AddHomeworkContent addHomeworkContent = gson.fromJson(rows.get(i).toString(), AddHomeworkContent.class);
                            data.add(addHomeworkContent);
                        }
                        return new ResponseResult<>(code, message, data);
                    }
                })
                .compose(RxUtil.defalutObservableSchedule());
    }

    /**
     * Loads one page of evaluation items in section secId filtered by key, binding each row to
     * AddHomeworkContent. The strict parsing fails when result.rows is missing.
     */
    @Override
    public Observable<ResponseResult<List<AddHomeworkContent>>> getEvaluateList(String currentPage, String pageSize, String key, String secId) {
        Map<String, String> map = new HashMap<>();
        map.put("currentPage", currentPage);
        map.put("pageSize", pageSize);
        // The parameter order in the map has no effect, because a HashMap has no order.
        map.put("secId", secId);
        map.put("key", key);
        return mRepositoryManager
                .obtainRetrofitService(GradeService.class)
                .getEvaluateList(map)
                .map(new Function<ResponseBody, ResponseResult<List<AddHomeworkContent>>>() {
                    @Override
                    public ResponseResult<List<AddHomeworkContent>> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String string = responseBody.string();

                        JSONObject jsonObject = new JSONObject(string);

                        int code = jsonObject.getInt("code");
                        String message = jsonObject.getString("message");
                        JSONArray rows = jsonObject.getJSONObject("result").getJSONArray("rows");
                        List<AddHomeworkContent> data = new ArrayList<>();
                        for (int i = 0; i < rows.length(); i++) {
                            Gson gson = new Gson();
                            AddHomeworkContent addHomeworkContent = gson.fromJson(rows.get(i).toString(), AddHomeworkContent.class);
                            data.add(addHomeworkContent);
                        }
                        return new ResponseResult<>(code, message, data);
                    }
                })
                .compose(RxUtil.defalutObservableSchedule());
    }

    /**
     * Deletes evaluation items from section secId. The ids are sent as a JSON array string under
     * seriesNo, and only the reply's code is returned.
     */
    @Override
    public Observable<ResponseResult<String>> deleteEvaluate(List<String> questionList, String secId) {
        Gson gson = new Gson();
        String question = gson.toJson(questionList);
        Map<String, String> map = new HashMap<>();
        // The key name seriesNo matches the one deleteQuestion uses for its id list, so callers
        // pass ids in the same form to both.
        map.put("seriesNo", question);
        map.put("secId", secId);
        return mRepositoryManager
                .obtainRetrofitService(GradeService.class)
                .deleteEvaluate(map)
                .map(new Function<ResponseBody, ResponseResult<String>>() {
                    @Override
                    public ResponseResult<String> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String string = responseBody.string();
                        JSONObject jsonObject = new JSONObject(string);
                        int code = jsonObject.getInt("code");
                        // A reply without code throws and ends the stream with onError; the
                        // message is dropped.
                        return new ResponseResult<String>(code);
                    }
                })
                .compose(RxUtil.defalutObservableSchedule());
    }

    /**
     * Section-scoped overload of deleteQuestion: it sends the same seriesNo array plus secId to
     * the same service method and keeps only the code.
     */
    @Override
    public Observable<ResponseResult<String>> deleteQuestion(List<String> questionList, String secId) {
        Gson gson = new Gson();
        String question = gson.toJson(questionList);
        Map<String, String> map = new HashMap<>();
        map.put("seriesNo", question);
        // secId is the only difference from the one-argument deleteQuestion; leaving it out sends
        // the request without a section filter.
        map.put("secId", secId);
        return mRepositoryManager
                .obtainRetrofitService(GradeService.class)
                .deleteQuestion(map)
                .map(new Function<ResponseBody, ResponseResult<String>>() {
                    @Override
                    public ResponseResult<String> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String string = responseBody.string();
                        JSONObject jsonObject = new JSONObject(string);
                        int code = jsonObject.getInt("code");
                        return new ResponseResult<String>(code);
                    }
                })
                .compose(RxUtil.defalutObservableSchedule());
    }
}
