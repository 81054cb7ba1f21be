/*
 * Retrofit POST calls for tokens, version checks, class and member lookups, and message lists,
 * each returning an Observable of the raw ResponseBody.
 */
package com.cj.bm.librarymanager.mvp.model.http.api.service;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * getVersion and getVersionNew differ only in path, edition/equa versus edition/equa1. getMsgList
 * and getMsgCount send no body, while the other calls post a string map.
 */
public interface RongCloudService {
    //获取融云token号接口
    @POST("tongxun/getToken")
    Observable<ResponseBody> getRongToken(@Body Map<String, String> params);
    //获取版本更新信息
    @POST("edition/equa")
    Observable<ResponseBody> getVersion(@Body Map<String, String> params);
    //获取版本更新信息
    @POST("edition/equa1")
    Observable<ResponseBody> getVersionNew(@Body Map<String, String> params);
    //获取班级信息
    @POST("tongxun/find")
    Observable<ResponseBody> getRongClassToken(@Body Map<String, String> params);
    //获取成员信息
    @POST("tongxun/findMember")
    Observable<ResponseBody> getClassUser(@Body Map<String, String> params);
    //获消息列表
    @POST("msg/selList")
    Observable<ResponseBody> getMsgList();
    //获取读取消息
    @POST("msg/selCount")
    Observable<ResponseBody> getMsgCount();

}
