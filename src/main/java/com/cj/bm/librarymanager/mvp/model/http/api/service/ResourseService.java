/*
 * Retrofit calls for three levels of resources, each posting a string map and returning the raw
 * ResponseBody as an Observable. The methods are declared in the order first, third, second.
 */
package com.cj.bm.librarymanager.mvp.model.http.api.service;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ResourseService {
    //获取资源接口
    @POST("videoManage/firContent")
    Observable<ResponseBody> getFirstPage(@Body Map<String, String> params);
    //获取资源第三层接口
    @POST("videoManage/selResourceBySecId")
    Observable<ResponseBody> getThirdPage(@Body Map<String, String> params);
    //获取资源第二层接口
    @POST("videoManage/secpage")
    Observable<ResponseBody> getSecondPage(@Body Map<String, String> params);
}
