/*
 * Retrofit interface with a single call that posts an empty request to libUsers/logout.
 */
package com.cj.bm.librarymanager.mvp.model.http.api.service;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.POST;

public interface CommonService {
    //退出
    @POST("libUsers/logout")
    Observable<ResponseBody> logout();
}
