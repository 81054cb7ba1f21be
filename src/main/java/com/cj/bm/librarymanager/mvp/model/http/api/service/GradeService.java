/*
 * Retrofit endpoints for question banks, papers, homework types, scores, evaluation records and
 * student sign-in data, each returned as an RxJava Observable of the raw ResponseBody for the
 * caller to parse. Most methods post a Map<String, String> as the request body, while
 * getGroupGrade and getPersonGrade are GETs with no parameters. The bank lookups come in parallel
 * sets under the question/ and achieveQuestion/ paths: a first page, a second page, and a
 * second-level list by class. Edit, add, delete and copy calls are paired the same way, with a Sec
 * variant for second-level items.
 */
package com.cj.bm.librarymanager.mvp.model.http.api.service;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Several methods share the same comment, so tell them apart by path. The three bank methods in
 * each set have one comment, submitGrade and submitGrade2 differ only in score/add versus
 * score/add2, and removeQuestion posts to question/addQuestionList. getEvaluateList and
 * getEvaluateList2 post to achieveQuestion/page and achieveGrade/selStuAllAchievement, and getTime
 * posts to achieveGrade/findAchievementByStuId. Map values are strings, so numeric ids and scores
 * must be converted before calling. Nothing is sent until the Observable is subscribed.
 */
public interface GradeService {
    //获取题库列表
    @POST("question/firpage")
    Observable<ResponseBody> getQuestionBankList(@Body Map<String, String> params);
    //获取题库列表
    @POST("question/secpage")
    Observable<ResponseBody> getQuestionBankListSecond(@Body Map<String, String> params);
    //获取题库列表
    @POST("question/secQuestionList")
    Observable<ResponseBody> getQuestionBankListUseClassIdSecond(@Body Map<String, String> params);
    //获取试卷信息
    @POST("question/page")
    Observable<ResponseBody> getHomeworkList(@Body Map<String, String> params);
    //获取老师试题列表
    @POST("question/teacherQuestionList")
    Observable<ResponseBody> getQuestionList(@Body Map<String, String> params);

    //选择试卷信息
    @POST("works/page")
    Observable<ResponseBody> getChooseHomeworkType(@Body Map<String, String> params);

    //选择成绩类型信息
    @POST("achievement/page")
    Observable<ResponseBody> getChooseEvaluateType(@Body Map<String, String> params);
    //编辑试卷信息
    @POST("question/edit")
    Observable<ResponseBody> editQuestion(@Body Map<String, String> params);
    //编辑试卷信息子页面的
    @POST("question/editSec")
    Observable<ResponseBody> editSec(@Body Map<String, String> params);
    //编辑成绩信息
    @POST("achieveQuestion/edit")
    Observable<ResponseBody> editEvaluate(@Body Map<String, String> params);
    //编辑二级成绩信息
    @POST("achieveQuestion/editSec")
    Observable<ResponseBody> editEvaluateSec(@Body Map<String, String> params);

    //添加二级考试信息
    @POST("question/addSec")
    Observable<ResponseBody> addSec(@Body Map<String, String> params);
    //删除二级考试信息
    @POST("question/delSec")
    Observable<ResponseBody> deleteSec(@Body Map<String, String> params);
    //获取成绩题目
    @POST("achieveGrade/page")
    Observable<ResponseBody> getQuestion(@Body Map<String, String> params);
    //获取成绩实体
    @POST("achieveQuestion/page")
    Observable<ResponseBody> getEvaluateList(@Body Map<String, String> params);
    //获取学生所有成绩
    @POST("achieveGrade/selStuAllAchievement")
    Observable<ResponseBody> getEvaluateList2(@Body Map<String, String> params);


    //获取题库列表
    @POST("achieveQuestion/firpage")
    Observable<ResponseBody> getEvaluateBankList(@Body Map<String, String> params);
    //获取题库列表
    @POST("achieveQuestion/secpage")
    Observable<ResponseBody> getEvaluateBankListSecond(@Body Map<String, String> params);
    //获取题库列表
    @POST("achieveQuestion/secQuestionListByClass")
    Observable<ResponseBody> getEvaluateBankListUseClassIdSecond(@Body Map<String, String> params);

    //获取试卷类型
    @POST("grade/newWorkList")
    Observable<ResponseBody> getHomeworkType(@Body Map<String, String> params);
    //删除试卷
    @POST("question/del")
    Observable<ResponseBody> deleteQuestion(@Body Map<String, String> params);
    //删除成绩类别
    @POST("achieveQuestion/del")
    Observable<ResponseBody> deleteEvaluate(@Body Map<String, String> params);
    //删除子成绩
    @POST("achieveQuestion/delSec")
    Observable<ResponseBody> deleteEvaluateSec(@Body Map<String, String> params);

    //添加考试信息
    @POST("question/add")
    Observable<ResponseBody> addQuestion(@Body Map<String, String> params);
    //添加成绩考试信息
    @POST("achieveQuestion/add")
    Observable<ResponseBody> addEvaluate(@Body Map<String, String> params);
    //添加二级成绩考试信息
    @POST("achieveQuestion/addSec")
    Observable<ResponseBody> addEvaluateSec(@Body Map<String, String> params);
    //添加二级成绩考试信息2
    @POST("achieveQuestion/copyAchievementQuestion")
    Observable<ResponseBody> copyEvaluate(@Body Map<String, String> params);
    //复制试卷
    @POST("question/copyGradeQuestion")
    Observable<ResponseBody> copyHomework(@Body Map<String, String> params);



    //添加二级考试信息
    @POST("question/addQuestionList")
    Observable<ResponseBody> removeQuestion(@Body Map<String, String> params);

    //获取考试成绩列表
    @POST("grade/selStuAllGrade")
    Observable<ResponseBody> getHomeworkList2(@Body Map<String, String> params);

    //查看考试成绩考试信息
    @POST("grade/gradeDateil")
    Observable<ResponseBody> getHomeworkDetail(@Body Map<String, String> params);
    //查看成绩信息
    @POST("achieveGrade/achieveDateil")
    Observable<ResponseBody> getEvaluateDetail(@Body Map<String, String> params);

    //进入添加成绩考试成绩子页面信息
    @POST("achieveExamination/addMoreAchievement")
    Observable<ResponseBody> addEvaluatePage(@Body Map<String, String> params);

    //获取分享成绩列表
    @POST("grade/shareHomeWorkList")
    Observable<ResponseBody> getShareHomeworkList(@Body Map<String, String> params);

    //提交考试成绩信息
    @POST("score/add")
    Observable<ResponseBody> submitGrade(@Body Map<String, String> params);
    //提交考试成绩信息
    @POST("score/add2")
    Observable<ResponseBody> submitGrade2(@Body Map<String, String> params);

    //添加作业
    @POST("examination/add")
    Observable<ResponseBody> addHomework(@Body Map<String, String> params);

    //获取学生信息
    @POST("sign/page")
    Observable<ResponseBody> getStudentList(@Body Map<String, String> params);
    //编辑学生信息
    @POST("sign/edit")
    Observable<ResponseBody> editSign(@Body Map<String, String> params);

    //删除评价成绩
    @POST("grade/delGradeScroe")
    Observable<ResponseBody> deleteHomework(@Body Map<String, String> params);

    //获取成绩类型列表
    @POST("achievement/achievementList")
    Observable<ResponseBody> getAchievementList(@Body Map<String, String> params);

    //获取成绩列表
    @POST("achieveGrade/pageList")
    Observable<ResponseBody> getFrontDesk(@Body Map<String, String> params);

    //获取成绩列表
    @POST("achieveGrade/findAchievementByStuId")
    Observable<ResponseBody> getTime(@Body Map<String, String> params);
    //获取小组成绩列表
    @GET("group/selectCount")
    Observable<ResponseBody> getGroupGrade();
    //获取个人成绩列表
    @GET("group/selectScoreList")
    Observable<ResponseBody> getPersonGrade();

}
