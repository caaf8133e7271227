/*
 * Base for network callers: it builds a Retrofit service with Gson and RxJava 3 adapters over one
 * shared OkHttp client, optionally with an extra interceptor, and offers a helper that subscribes
 * on io and delivers on the main thread.
 */
package com.talvara.common.api;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class Api {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    protected <T> Observable<T> applySchedulers(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    protected ApiBaseService getService() {
        // Each call builds a new Retrofit instance and service proxy over the shared client.
        return create(CLIENT);
    }

    protected ApiBaseService getService(Interceptor interceptor) {
        // newBuilder gives a new client that shares the original's pool and dispatcher, so the
        // interceptor applies only to this service.
        return create(CLIENT.newBuilder().addInterceptor(interceptor).build());
    }

    private ApiBaseService create(OkHttpClient client) {
        // Every call passes a full @Url, so the base URL is only a placeholder.
        return new Retrofit.Builder().baseUrl("http://localhost/").client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build().create(ApiBaseService.class);
    }
}
