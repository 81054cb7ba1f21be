/*
 * Retrofit calls for login, verification codes, password checks and resets, reading and editing
 * the profile, logout, and mobile-number checks. Each returns the raw ResponseBody as an RxJava
 * Observable for the caller to parse.
 */
package com.cj.bm.librarymanager.mvp.model.http.api.service;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * editPassword adds a fixed header named type with value teacher to its request. getInformation is
 * a GET and logout is a POST, and neither takes parameters. logout here posts to
 * users/sign/loginOut, which is a different path from CommonService.logout, so the two are not
 * interchangeable.
 */
public interface UserService {
    //登录
    @POST("teacherApp/sign/login")
    Observable<ResponseBody> login(@Body Map<String, String> params);

    //获取验证码
    @POST("users/getAuthCode")
    Observable<ResponseBody> getAuthCode(@Body Map<String, String> params);
    //验证验证码
    @Headers({"type:teacher"})
    @POST("users/toResetPassword")
    Observable<ResponseBody> editPassword(@Body Map<String, String> params);
    //获取个人信息
    @GET("users/myInfo1")
    Observable<ResponseBody> getInformation();
    //编辑个人信息
    @POST("teacherApp/edit")
    Observable<ResponseBody> editInformation(@Body Map<String, String> params);
    //退出
    @POST("users/sign/loginOut")
    Observable<ResponseBody> logout();
    //验证旧密码
    @POST("users/checkPassWord")
    Observable<ResponseBody> checkPassword(@Body Map<String, String> params);
    //重置密码
    @POST("teacherApp/toResetPassword")
    Observable<ResponseBody> toResetPassword(@Body Map<String, String> params);
    //验证手机号是否已注册
    @POST("user/findmobileNo")
    Observable<ResponseBody> checkMobile(@Body Map<String, String> params);
}
