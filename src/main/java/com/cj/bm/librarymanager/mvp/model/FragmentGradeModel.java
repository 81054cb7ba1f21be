/*
 * Retrieves grade data from GradeService in two shapes: getGroupGrade returns one GroupGrade
 * object, while getPersonGrade returns a list of PersonGrade entries. Both read the raw response
 * body as text, pull code and message from the top level, and decode the payload with Gson inside
 * an RxJava map step. Both apply RxUtil's schedule transformer before handing the Observable back.
 * Neither method takes parameters or keeps state between calls.
 */
package com.cj.bm.librarymanager.mvp.model;

import com.cj.bm.librarymanager.mvp.model.bean.GroupGrade;
import com.cj.bm.librarymanager.mvp.model.bean.PersonGrade;
import com.cj.bm.librarymanager.mvp.model.bean.ResponseResult;
import com.cj.bm.librarymanager.mvp.model.http.api.service.GradeService;
import com.cj.bm.librarymanager.mvp.presenter.contract.FragmentGradeContract;
import com.cj.jcore.di.scope.FragmentScope;
import com.cj.jcore.integration.IRepositoryManager;
import com.cj.jcore.mvp.model.BaseModel;
import com.cj.jcore.utils.RxUtil;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 说明： 成绩的逻辑处理层
 **/
@FragmentScope
public class FragmentGradeModel extends BaseModel implements FragmentGradeContract.Model {

    @Inject
    public FragmentGradeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseResult<GroupGrade>> getGroupGrade() {

        // No request parameters are sent; the whole result object is decoded into GroupGrade, so
        // GroupGrade's Gson mapping decides which keys are kept.
        return mRepositoryManager.obtainRetrofitService(GradeService.class)
                .getGroupGrade()
                .map(new Function<ResponseBody, ResponseResult<GroupGrade>>() {
                    @Override
                    public ResponseResult<GroupGrade> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String string = responseBody.string();
                        JSONObject JsonObject = new JSONObject(string);
                        int code = JsonObject.getInt("code");
                        String message = JsonObject.getString("message");
                        // result is required to be an object here; a missing key or an array in
                        // its place makes getJSONObject throw, which surfaces as an error on the
                        // returned Observable.
                        JSONObject result = JsonObject.getJSONObject("result");

                        Gson gson = new Gson();
                        //使用gson转换 集合内的属性值
                        GroupGrade groupGrade = gson.fromJson(result.toString(), GroupGrade.class);
                        return new ResponseResult(code, message, groupGrade);
                    }
                })
                .compose(RxUtil.defalutObservableSchedule());
    }

    @Override
    public Observable<ResponseResult<List<PersonGrade>>> getPersonGrade() {
        return mRepositoryManager.obtainRetrofitService(GradeService.class)
                .getPersonGrade()
                .map(new Function<ResponseBody, ResponseResult<List<PersonGrade>>>() {
                    @Override
                    public ResponseResult<List<PersonGrade>> apply(@NonNull ResponseBody responseBody) throws Exception {
                        String string = responseBody.string();
                        JSONObject JsonObject = new JSONObject(string);
                        int code = JsonObject.getInt("code");
                        String message = JsonObject.getString("message");

                        JSONObject result = JsonObject.getJSONObject("result");

                        // Entries are taken from result.teacherInfo only; other keys in result are
                        // ignored, and an empty teacherInfo array yields an empty list.
                        JSONArray teacherInfo = result.getJSONArray("teacherInfo");
                        List<PersonGrade> data = new ArrayList<>();
                        for (int i = 0; i < teacherInfo.length(); i++) {
                            Gson gson = new Gson();
                            //使用gson集合存入对象，保存到集合
                            PersonGrade personGrade = gson.fromJson(teacherInfo.get(i).toString(), PersonGrade.class);
                            data.add(personGrade);
                        }
                        return new ResponseResult(code, message, data);
                    }
                })
                .compose(RxUtil.defalutObservableSchedule());
    }
}
