/*
 * Loads school and grade data from ClassManagerService: getSchoolList searches schools by a single
 * term, and getGradeList requests one page of grades for a given school. Each method builds a
 * string parameter map, calls the service, and decodes the raw JSON body inside an RxJava map step
 * into a code, a message and a typed list. Each then applies RxUtil's schedule transformer. The
 * two methods share no state and may be called in any order.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.bm.librarymanager.mvp.model.bean.Grade2;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.model.bean.SchoolList;
import com.cj.bm.librarymanager.mvp.model.http.api.service.ClassManagerService;
import com.cj.bm.librarymanager.mvp.presenter.contract.FragmentGrade2Contract;
import com.cj.jcore.di.scope.FragmentScope;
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

@FragmentScope
public class FragmentGrade2Model extends BaseModel implements FragmentGrade2Contract.Model {

    @Inject
    public FragmentGrade2Model(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseResult<List<SchoolList>>> getSchoolList(String prov_cd) {
        Map<String, String> map = new HashMap<>();
        // The prov_cd argument goes out under the key search, so whatever the caller passes is
        // used as the search term.
        map.put("search", prov_cd);
        return mRepositoryManager.obtainRetrofitService(ClassManagerService.class)
                .getSchoolList(map)
                .map(new Function<ResponseBody, ResponseResult<List<SchoolList>>>() {
                    @Override
                    public ResponseResult<List<SchoolList>> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String string = responseBody.string();
                        JSONObject JsonObject = new JSONObject(string);

                        int code = JsonObject.getInt("code");
                        String message = JsonObject.getString("message");
                        // Here result must be a JSON array directly; if the server sends an object
                        // or omits it, getJSONArray throws and the Observable errors.
                        JSONArray result = JsonObject.getJSONArray("result");

                        List<SchoolList> data = new ArrayList<>();
                        for (int i = 0; i < result.length(); i++) {
                            Gson gson = new Gson();
                            //使用gson集合存入对象，保存到集合
                            SchoolList schoolList = gson.fromJson(result.get(i).toString(), SchoolList.class);
                            data.add(schoolList);
                        }
                        return new ResponseResult(code, message, data);
                    }
                })
                .compose(RxUtil.defalutObservableSchedule());
    }

    @Override
    public Observable<ResponseResult<List<Grade2>>> getGradeList(String schoolId, String currentPage, String pageSize) {
        Map<String, String> map = new HashMap<>();
        // Paging values are passed through as strings unchanged, with no range check here, so the
        // server alone decides how they are interpreted.
        map.put("schoolId", schoolId);
        map.put("currentPage", currentPage);
        map.put("pageSize", pageSize);
        return mRepositoryManager.obtainRetrofitService(ClassManagerService.class)
                .getGradeList(map)
                .map(new Function<ResponseBody, ResponseResult<List<Grade2>>>() {
                    @Override
                    public ResponseResult<List<Grade2>> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String string = responseBody.string();
                        JSONObject JsonObject = new JSONObject(string);

                        int code = JsonObject.getInt("code");
                        String message = JsonObject.getString("message");

                        // Unlike getSchoolList, the list sits one level deeper, under result.rows,
                        // so other keys inside result are not read and are dropped.
                        JSONObject result = JsonObject.getJSONObject("result");

                        JSONArray rows = result.getJSONArray("rows");
                        List<Grade2> data = new ArrayList<>();
                        Gson gson = new Gson();

                        for (int i = 0; i < rows.length(); i++) {
                            //使用gson集合存入对象，保存到集合
                            Grade2 grade2 = gson.fromJson(rows.get(i).toString(), Grade2.class);
                            data.add(grade2);
                        }
                        // Only the rows array is returned; with zero rows the caller gets an empty
                        // list alongside the server's code and message.
                        return new ResponseResult(code, message, data);
                    }
                })
                .compose(RxUtil.defalutObservableSchedule());
    }
}
