// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk), which no registry serves. It is not an ad
// service: initialising answers through the callback at once, and every ad request answers that
// there is no ad.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

public final class TTAdSdk {

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    public interface AdCallback {
        void onError(int code, String msg);

        void onAdClose();
    }

    public static void init(Context context, String appId, String appName, boolean debug, InitCallback callback) {
        if (TextUtils.isEmpty(appId)) {
            callback.fail(4000, "appId is empty");
        } else {
            callback.success();
        }
    }

    public static void loadAd(Activity activity, String codeId, ViewGroup container, AdCallback callback) {
        callback.onError(20001, "no ad");
    }
}
