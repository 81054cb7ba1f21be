/*
 * Retrofit interface for two borrowing calls, each returning an RxJava Observable of the raw
 * ResponseBody for the caller to parse.
 */
package com.cj.bm.librarymanager.mvp.model.http.api.service;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface ApiService {

    /**
     * Sends all four values as form fields. Because pageSize and pageIndex are Strings, callers
     * must convert page numbers to text first.
     */
    @FormUrlEncoded
    @POST("userBookHis/bookhistorys")//借阅图书
    Observable<ResponseBody> bookhistorys(@Field("mobileNo")String mobileNo,@Field("status")String status, @Field("pageSize")String pageSize,@Field("pageIndex")String pageIndex);
    /**
     * Both values are placed into the URL path, where Retrofit encodes them and rejects null.
     */
    @PUT("userBookHis/restoreBook/{seriesNo}/{mobileNo}")//归还图书
    Observable<ResponseBody> restoreBook(@Path("seriesNo")String seriesNo, @Path("mobileNo")String mobileNo);
}
