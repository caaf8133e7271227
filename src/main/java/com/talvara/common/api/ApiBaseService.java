/*
 * Declares Retrofit endpoints that take the whole target URL as an argument, so one service can
 * call any address. Responses come back as RxJava Observables, either converted to Object or left
 * as the raw ResponseBody.
 */
package com.talvara.common.api;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ApiBaseService {

    /**
     * POST数据，结果转成Object
     *
     * @param url
     * @param obj
     * @return
     */
    @POST
    Observable<Object> commonRequest_post_object(@Url String url, @Body Object obj);

    /**
     * 直接获取Get数据
     *
     * @param url
     * @return
     */
    @GET
    Observable<ResponseBody> commonRequest_get_responseBody(@Url String url);

    /**
     * Get数据转成Object
     *
     * @param url
     * @return
     */
    @GET
    Observable<Object> commonRequest_get_object(@Url String url);

    /**
     * Posts a RequestBody that is already built, such as a multipart body, as is, and returns the
     * unconverted response body.
     */
    @POST
    Observable<ResponseBody> commonRequest_base_Multipart(@Url String url, @Body RequestBody requestBody);

    @POST
    Observable<Object> commonRequest_base_Multipart_object(@Url String url, @Body RequestBody requestBody);
}
