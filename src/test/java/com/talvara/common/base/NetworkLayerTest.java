/*
 * Tests the shared network layer against a local HttpServer that echoes each request back as a
 * JSON array of its method, X-Token header and body. The wrapper test sends GET, POST and
 * multipart requests, with and without a header-adding interceptor, and reads each echo through
 * await(). await() also records whether the result arrived on the main thread. The presenter test
 * sends the same GET through BaseCommonPresenter and a callback, then stops the server to force a
 * failure. The last test checks which code and message ExceptionEngine gives for a set of
 * exceptions.
 */
package com.talvara.common.base;

import static com.fenronor.learn.TestUtil.idleUntil;
import static org.junit.Assert.assertEquals;

import android.net.ParseException;
import android.os.Looper;

import com.bumptech.glide.load.HttpException;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpServer;
import com.talvara.common.api.*;
import com.talvara.common.common.ExceptionEngine;
import com.talvara.common.entitys.APIException;

import io.reactivex.rxjava3.core.Observable;

import java.net.*;

import okhttp3.*;
import okio.Okio;

import org.json.JSONException;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetworkLayerTest {
    private final ApiBaseWrapper api = new ApiBaseWrapper();
    /**
     * Sets X-Token to t1 on every request it intercepts, so a t1 in the echo shows the interceptor
     * ran, while requests without it echo null.
     */
    private final Interceptor header = chain -> chain.proceed(chain.request().newBuilder().header("X-Token", "t1").build());
    private HttpServer server;
    private String url;

    @Before
    public void startServer() throws Exception {
        // Answers [method, X-Token header, body].
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", x -> {
            String body = Okio.buffer(Okio.source(x.getRequestBody())).readUtf8();
            // A missing header becomes a null slot in the array, which callers see as null in the
            // result text.
            byte[] out = new Gson().toJson(new String[]{x.getRequestMethod(), x.getRequestHeaders().getFirst("X-Token"), body}).getBytes("UTF-8");
            // The length given is the byte count rather than the character count, since echoed
            // bodies can hold non-ASCII text such as the multipart value.
            x.sendResponseHeaders(200, out.length);
            x.getResponseBody().write(out);
            x.close();
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/p";
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /** The result, as text, once it has arrived on the main thread. */
    private static String await(Observable<?> ob) throws Exception {
        Object[] got = new Object[1];
        // A result counts only if it arrives on the main looper; otherwise the marker "off main"
        // is stored and fails the comparison, while an error is stored as itself.
        ob.subscribe(r -> got[0] = Looper.myLooper() == Looper.getMainLooper() ? r : "off main", e -> got[0] = e);
        // The main looper keeps running until either callback has fired.
        idleUntil(() -> got[0] != null);
        return got[0].toString();
    }

    @Test
    public void wrapperGetPostMultipartWithAndWithoutHeader() throws Exception {
        // A GET sends no body, so the last slot is empty.
        assertEquals("[GET, null, ]", await(api.commonRequest_get_object(url)));
        assertEquals("[POST, t1, \"v\"]", await(api.commonRequest_post_object_onHeader(url, "v", header)));
        String multipart = await(api.commonRequest_base_Multipart_object_onHeader(url,
                new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("f", "值").build(), header));
        // The multipart body must start with its boundary dashes and carry the part named f with
        // its UTF-8 value; passing the text as the message shows it when the match fails.
        assertEquals(multipart, true, multipart.matches("(?s)\\[POST, t1, --.*name=\"f\".*值.*"));
    }

    @Test
    public void presenterConsumerResultAndError() throws Exception {
        // hideLoading counts finished requests, and the test waits on that count rather than on
        // the callback.
        int[] hidden = {0};
        BaseCommonPresenter<BaseView> presenter = new BaseCommonPresenter<>(new BaseView() {
            public void showLoadingDialog() {
            }

            public void hideLoading() {
                hidden[0]++;
            }
        });
        Object[] got = new Object[1];
        SimpleMyCallBack<Object> callBack = new SimpleMyCallBack<Object>() {
            public void onNext(Object o) {
                got[0] = o;
            }

            public void onError(APIException ex) {
                got[0] = ex.getCode();
            }
        };
        presenter.newMyConsumer(api.commonRequest_get_object(url), callBack);
        idleUntil(() -> hidden[0] == 1);
        assertEquals("[GET, null, ]", got[0].toString());
        server.stop(0); // the port is closed now
        presenter.newMyConsumer(api.commonRequest_get_object(url), callBack);
        idleUntil(() -> hidden[0] == 2);
        // The second request hits a closed port, so the connection failure reaches onError, where
        // ExceptionEngine's code 1002 is stored.
        assertEquals("1002", got[0]);
    }

    private static void maps(String expected, Throwable... es) {
        for (Throwable e : es) {
            // Every throwable passed in must map to the same code and message, joined by a space.
            APIException ex = ExceptionEngine.handleException(e);
            assertEquals(expected, ex.getCode() + " " + ex.getMessage());
        }
    }

    @Test
    public void exceptionEngineBranches() {
        maps("302 请求重定向.", new HttpException("m", 302));
        maps("404 后台连接失误.", new HttpException("m", 404));
        maps("1001 数据解析错误.", new JsonParseException("j"), new JSONException("j"), new ParseException("p"));
        maps("1002 连接失败,请检查网络.", new ConnectException("c"), new UnknownHostException("u"));
        maps("1002 网络连接超时,请检查网络.", new SocketTimeoutException("t"));
        maps("1002 后台端口异常.", new SocketException("s"));
        // Worked example: an exception with no branch of its own gets code 1000, and its toString
        // is appended to the message, giving "...java.lang.IllegalStateException: odd".
        maps("1000 网络请求未知错误.java.lang.IllegalStateException: odd", new IllegalStateException("odd"));
    }
}
