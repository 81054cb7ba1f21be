/*
 * Declares one Retrofit POST that sends a string map to userPayBefore/createPrePay and returns the
 * raw response as an Observable.
 */
package com.cj.bm.librarymanager.mvp.model.http.api.service;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PayService {
    //请求支付
    @POST("userPayBefore/createPrePay")
    Observable<ResponseBody> createPrePay(@Body Map<String, String> params);
}
