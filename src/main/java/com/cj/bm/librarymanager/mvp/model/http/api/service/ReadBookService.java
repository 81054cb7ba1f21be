/*
 * Retrofit endpoints for book categories, book and library lists, book details, borrowing history,
 * returns, reviews, recordings and book edits. Each returns an RxJava Observable of the raw
 * ResponseBody.
 */
package com.cj.bm.librarymanager.mvp.model.http.api.service;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * getCategory posts with no body, and the other methods send a string map. bookhistorys and
 * restoreBook reuse names from ApiService but post a map to toRead/ paths instead of using form
 * fields or path segments. editBook posts to appTeacher/add.
 */
public interface ReadBookService {
    //获取分类
    @POST("bookCategory/listAll")
    Observable<ResponseBody> getCategory();

    //获取图书列表
    @POST("read/booksList")
    Observable<ResponseBody> booksList(@Body Map<String, String> params);
    //获取图书馆图书列表
    @POST("BooksLibrary/page")
    Observable<ResponseBody> libraryBooksList(@Body Map<String, String> params);
    //获取图书详情
    @POST("read/bookDetail")
    Observable<ResponseBody> bookDetail(@Body Map<String, String> params);
    //获取借阅记录
    @POST("toRead/bookhistorys")
    Observable<ResponseBody> bookhistorys(@Body Map<String, String> params);
    //获取图书馆信息
    @POST("library/detail")
    Observable<ResponseBody> getLibraryName(@Body Map<String, String> params);
    //图书归还
    @POST("toRead/restoreBook")
    Observable<ResponseBody> restoreBook(@Body Map<String, String> params);
   //添加测评
   @POST("bookReview/add")
    Observable<ResponseBody> addReview(@Body Map<String, String> params);
    //添加朗读
    @POST("bookSound/add")
    Observable<ResponseBody> addVoice(@Body Map<String, String> params);
    //编辑图书
    @POST("appTeacher/add")
    Observable<ResponseBody> editBook(@Body Map<String, String> params);
}
