// Stand-in for the maker's framework (com.cj.jcore), written from this project's callers.
package com.cj.jcore.integration;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RepositoryManager implements IRepositoryManager {

    private final String mBaseUrl;
    private final Interceptor[] mInterceptors;
    private Retrofit mRetrofit;

    public RepositoryManager(String baseUrl, Interceptor... interceptors) {
        this.mBaseUrl = baseUrl;
        this.mInterceptors = interceptors;
    }

    @Override
    public <T> T obtainRetrofitService(Class<T> service) {
        return getRetrofit().create(service);
    }

    private synchronized Retrofit getRetrofit() {
        if (mRetrofit == null) {
            OkHttpClient.Builder client = new OkHttpClient.Builder();
            for (Interceptor interceptor : mInterceptors) {
                client.addInterceptor(interceptor);
            }
            mRetrofit = new Retrofit.Builder()
                    .baseUrl(mBaseUrl)
                    .client(client.build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return mRetrofit;
    }
}
