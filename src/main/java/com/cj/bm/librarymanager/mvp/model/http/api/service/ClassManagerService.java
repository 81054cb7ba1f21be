/*
 * Retrofit declarations for class, attendance, free-application, school, library and
 * reinforcement-class endpoints. Each method returns an RxJava Observable of the raw ResponseBody,
 * so the request runs only when subscribed and parsing is left to the caller. Most methods post a
 * Map<String, String>, which the Retrofit instance's converter serialises into the request body.
 */
package com.cj.bm.librarymanager.mvp.model.http.api.service;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Both askForLeave1 and askForLeave have the same comment but post to different paths,
 * attend/leave and attend/schoolLeave, so choose between them by path. getStrongClassList is a
 * POST without a body, so it sends no parameters. Map values must be strings, so numeric ids have
 * to be converted before the call. getHomeworkList here posts to classes/findHomeWorkStu, which is
 * separate from the method of the same name in GradeService.
 */
public interface ClassManagerService {
    //获取班级详情
    @POST("classes/find")
    Observable<ResponseBody> getClass(@Body Map<String, String> params);

    //获取所有班级
    @POST("classes/selClassInfoBySchoolId")
    Observable<ResponseBody> getGradeList(@Body Map<String, String> params);
    //获取老师班级信息
    @POST("app/findClassByTeacher_v2")
    Observable<ResponseBody> getClassList(@Body Map<String, String> params);
    //获取学生列表
    @POST("attend/studentList")
    Observable<ResponseBody> getStudentList(@Body Map<String, String> params);
    //签到
    @POST("attend/add")
    Observable<ResponseBody> submit(@Body Map<String, String> params);
    //请假
    @POST("attend/leave")
    Observable<ResponseBody> askForLeave1(@Body Map<String, String> params);

    //请假
    @POST("attend/schoolLeave")
    Observable<ResponseBody> askForLeave(@Body Map<String, String> params);
    //迟到
    @POST("attend/late")
    Observable<ResponseBody> late(@Body Map<String, String> params);
    //旷课
    @POST("attend/cut")
    Observable<ResponseBody> noCome(@Body Map<String, String> params);
    //考勤列表
    @POST("attend/CheckList_v2")
    Observable<ResponseBody> getCheckList(@Body Map<String, String> params);
    //申请免费，俱乐部申请列表
    @POST("classes/findRel")
    Observable<ResponseBody> getNoClassList(@Body Map<String, String> params);
   //接受免费申请
    @POST("classes/updateRel")
    Observable<ResponseBody> agreeMoney(@Body Map<String, String> params);
   //拒绝免费申请
    @POST("classes/closeRel")
    Observable<ResponseBody> closeApply(@Body Map<String, String> params);
    //免费申请
    @POST("classes/findRelStu")
    Observable<ResponseBody> findRel(@Body Map<String, String> params);

    //获取作业和考试列表
    @POST("classes/findHomeWorkStu")
    Observable<ResponseBody> getHomeworkList(@Body Map<String, String> params);
    //获取图书馆信息
    @POST("school/find")
    Observable<ResponseBody> getLibrary(@Body Map<String, String> params);
    //获取自己的学校信息
    @POST("school/list")
    Observable<ResponseBody> getSchoolList(@Body Map<String, String> params);
    //加入强化班
    @POST("augment/addAugment")
    Observable<ResponseBody> addToStrong(@Body Map<String, String> params);
    //获取强化班列表
    @POST("augment/augmentList")
    Observable<ResponseBody> getStrongClassList();
    //获取强化班学生列表
    @POST("augment/augmenDtailtList")
    Observable<ResponseBody> getStrongClassStudentList(@Body Map<String, String> params);
    //强化班老师-关闭强化班
    @POST("augment/closeAugment")
    Observable<ResponseBody> closeStrongClass(@Body Map<String, String> params);
    //强化班老师-批量关闭强化班
    @POST("augment/closeAugmentByManyStu")
    Observable<ResponseBody> closeStrongClassManyStudent(@Body Map<String, String> params);
    //特长生添加学生
    @POST("special/specialAdd")
    Observable<ResponseBody> addStudent(@Body Map<String, String> params);
}
