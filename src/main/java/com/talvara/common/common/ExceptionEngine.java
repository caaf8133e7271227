/*
 * Turns a throwable from a network request into an APIException whose code string and user-facing
 * message depend on the exception type. It logs the throwable first, and each branch builds and
 * returns a new, non-null result.
 */
package com.talvara.common.common;

import android.net.ParseException;

import com.bumptech.glide.load.HttpException;
import com.google.gson.JsonParseException;
import com.talvara.common.entitys.APIException;
import com.talvara.common.utils.LogUtil;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

/**
 * 异常处理类
 */
public class ExceptionEngine {

    /**
     * 对应HTTP的状态码
     */
    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int BAD_GATEWAY = 502;
    private static final int SERVICE_UNAVAILABLE = 503;
    private static final int GATEWAY_TIMEOUT = 504;
    private static final int MOVED_TEMPORARILY = 302;

    public static APIException handleException(Throwable e) {
        // 打印堆栈信息
        e.printStackTrace();
        APIException ex;
        e.printStackTrace();
        LogUtil.z("okhttp请求异常", e.toString());
        if (e instanceof HttpException) {
            //Http错误
            HttpException httpException = (HttpException) e;
            // The code string is the numeric HTTP status, e.g. a 404 yields code "404".
            ex = new APIException(e, String.valueOf(httpException.getStatusCode()));
            // Every status, listed or not, falls through to default, so the only distinction is
            // 302 versus the rest: a 302 gets the redirect message, while e.g. 404 or 500 get the
            // generic backend failure message.
            switch (httpException.getStatusCode()) {
                case UNAUTHORIZED:
                case FORBIDDEN:
                case NOT_FOUND:
                case REQUEST_TIMEOUT:
                case GATEWAY_TIMEOUT:
                case INTERNAL_SERVER_ERROR:
                case BAD_GATEWAY:
                case SERVICE_UNAVAILABLE:
                default:
                    if (httpException.getStatusCode() == MOVED_TEMPORARILY) {
                        ex.setMessage("请求重定向.");
                    } else {
                        ex.setMessage("后台连接失误.");
                    }
                    break;
            }
            return ex;
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {//传入的参数解析错误
            // Parse failures from Gson, org.json or Android's ParseException share code 1001.
            ex = new APIException(e, String.valueOf(1001));
            ex.setMessage("数据解析错误.");
            return ex;
        } else if (e instanceof ConnectException
                || e instanceof UnknownHostException) {//网络连接失败
            // Code 1002 is shared by refused connections, unknown hosts, timeouts and other socket
            // errors; only the message tells them apart.
            ex = new APIException(e, String.valueOf(1002));
            ex.setMessage("连接失败,请检查网络.");
            return ex;
        } else if (e instanceof SocketTimeoutException) {//网络连接超时
            ex = new APIException(e, String.valueOf(1002));
            ex.setMessage("网络连接超时,请检查网络.");
            return ex;
        } else if (e instanceof SocketException) {//后台服务端口异常
            ex = new APIException(e, String.valueOf(1002));
            ex.setMessage("后台端口异常.");
            return ex;
        } else {
            // Anything else gets code 1000, and the message appends e.toString(), so the
            // exception's class and message end up in the user-facing text.
            ex = new APIException(e, String.valueOf(1000));
            ex.setMessage("网络请求未知错误." + e.toString());
            return ex;
        }
    }
}
