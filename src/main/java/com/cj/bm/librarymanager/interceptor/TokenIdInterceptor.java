/*
 * Adds the locally stored tokenId to each outgoing OkHttp request as a "tokenId" header, and
 * passes the request through unchanged when nothing is stored.
 */
package com.cj.bm.librarymanager.interceptor;

import android.text.TextUtils;

import com.cj.bm.librarymanager.base.JApplication;
import com.cj.bm.librarymanager.utils.SharedPreferenceTools;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Desc: 自定义拦截器用于取出本地的TokenId, 添加到header中
 */
public class TokenIdInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        // The value is read again on every request, so a token saved or cleared later applies from
        // the next call on; null is the fallback when no value exists.
        String tokenId = SharedPreferenceTools.getString(JApplication.getApplication(), "tokenId", null);

        // 如果没有tokenId直接放行请求
        if (TextUtils.isEmpty(tokenId)){
            return chain.proceed(request);
        }

        // OkHttp requests are immutable, so a modified copy is built; addHeader appends, so any
        // tokenId header already on the request stays alongside the new one.
        Request newRequest = request.newBuilder()
                .addHeader("tokenId", tokenId)
                .build();
        return chain.proceed(newRequest);
    }
}
