/*
 * Wraps each ApiBaseService call so callers pass only a URL and a body. Every method gets a
 * service from the inherited getService, either the plain one or one obtained with the caller's
 * Interceptor. It then calls the matching endpoint and passes the resulting Observable through the
 * inherited applySchedulers before returning it. The _onHeader variants differ only in supplying
 * that Interceptor.
 */
package com.talvara.common.api;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.Interceptor;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class ApiBaseWrapper extends Api {

    public Observable<Object> commonRequest_get_object(String url) {
        return applySchedulers(getService().commonRequest_get_object(url));
    }

    public Observable<ResponseBody> commonRequest_get_responseBody(String url) {
        return applySchedulers(getService().commonRequest_get_responseBody(url));
    }

    /**
     * Same GET as commonRequest_get_object, except that the service is obtained with the caller's
     * Interceptor.
     */
    public Observable<Object> commonRequest_get_object_onHeader(String url, Interceptor interceptorHeader) {
        return applySchedulers(getService(interceptorHeader).commonRequest_get_object(url));
    }

    public Observable<ResponseBody> commonRequest_get_responseBody_onHeader(String url, Interceptor interceptorHeader) {
        return applySchedulers(getService(interceptorHeader).commonRequest_get_responseBody(url));
    }

    public Observable<Object> commonRequest_post_object(String url, Object obj) {
        return applySchedulers(getService().commonRequest_post_object(url, obj));
    }

    public Observable<Object> commonRequest_post_object_onHeader(String url, Object commParams, Interceptor interceptorHeader) {
        return applySchedulers(getService(interceptorHeader).commonRequest_post_object(url, commParams));
    }

    /**
     * Multipart posts exist only in Interceptor-taking form here; there is no plain-service
     * variant.
     */
    public Observable<ResponseBody> commonRequest_base_Multipart_onHeader(String url, RequestBody requestBody, Interceptor interceptorHeader) {
        return applySchedulers(getService(interceptorHeader).commonRequest_base_Multipart(url, requestBody));
    }

    public Observable<Object> commonRequest_base_Multipart_object_onHeader(String url, RequestBody requestBody, Interceptor interceptorHeader) {
        return applySchedulers(getService(interceptorHeader).commonRequest_base_Multipart_object(url, requestBody));
    }



}
