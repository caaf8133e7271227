/*
 * Keeps one eagerly created shared instance that saves the ad config as JSON in a private
 * preferences file and drives the ad SDK. The splash path checks only the config's switch. It
 * returns to the launcher through toMain when the switch is off, on a load error and on close. The
 * interstitial and banner paths also need a non-null config and initStatus INIT_ED, and otherwise
 * do nothing. initAdSdk leaves initStatus unchanged.
 */
package com.fenronor.learn.ad;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.fenronor.learn.ui.mime.launcher.LauncherActivity;
import com.google.gson.Gson;
import com.talvara.common.utils.LogUtil;

/**
 * Keeps the ad config and the ad SDK's state, and shows the splash, interstitial and banner ads.
 */
public class AdShowUtils {

    public enum AdInitStatus {
        UNINIT, INIT_ED, INIT_ERROR
    }

    private static final AdShowUtils instance = new AdShowUtils();
    /**
     * Public and mutable; isShowable reads it on every interstitial or banner request, and nothing
     * shown here moves it off UNINIT.
     */
    public AdInitStatus initStatus = AdInitStatus.UNINIT;

    public static AdShowUtils getInstance() {
        return instance;
    }

    public AdInitStatus getInitStatus() {
        return initStatus;
    }

    /**
     * Overwrites the previous config under the same key. Gson writes fields by name, so renaming
     * an AdConfig field makes that field read back as its default from JSON that is already
     * stored.
     */
    public void setAdConfig(Application application, AdConfig adConfig) {
        application.getSharedPreferences("ad_config", Context.MODE_PRIVATE).edit()
                .putString("config", new Gson().toJson(adConfig)).apply();
    }

    /**
     * Null until a config has been stored.
     */
    public AdConfig getAdConfig(Context context) {
        String json = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE).getString("config", null);
        // Fields absent from the stored JSON keep their Java defaults, for example adSwitch 0, so
        // such a config reads as ads closed.
        return new Gson().fromJson(json, AdConfig.class);
    }

    public void initAdSdk(Application application, boolean debug, AdConfig adConfig, String appName, TTAdSdk.InitCallback callback) {
        // adConfig must be non-null here, as its app id is read directly.
        TTAdSdk.init(application, adConfig.getAdAppId(), appName, debug, callback);
    }

    /**
     * Ends on the main screen whether the splash ad is closed, fails or is switched off.
     */
    public void showSplashAd(LauncherActivity activity, ViewGroup container, AdConfig adConfig) {
        // adConfig is read without a null check, so callers must pass a loaded config.
        if (!adConfig.isAdOpen()) {
            activity.toMain();
            return;
        }
        TTAdSdk.loadAd(activity, adConfig.getSplashId(), container, new TTAdSdk.AdCallback() {
            @Override
            public void onError(int code, String msg) {
                LogUtil.z("splash", code + " " + msg);
                activity.toMain();
            }

            @Override
            public void onAdClose() {
                activity.toMain();
            }
        });
    }

    public void showChapinAd(Activity activity, AdConfig adConfig, String tag) {
        if (isShowable(adConfig)) {
            TTAdSdk.loadAd(activity, adConfig.getChapinFull(), null, logCallback(tag));
        }
    }

    public void showBannerAd(Activity activity, ViewGroup container, AdConfig adConfig, String tag) {
        if (isShowable(adConfig)) {
            TTAdSdk.loadAd(activity, adConfig.getBannerId(), container, logCallback(tag));
        }
    }

    private boolean isShowable(AdConfig adConfig) {
        // Example: a config with adSwitch 1 while initStatus is still UNINIT gives false, so
        // nothing loads.
        return adConfig != null && adConfig.isAdOpen() && initStatus == AdInitStatus.INIT_ED;
    }

    private TTAdSdk.AdCallback logCallback(String tag) {
        return new TTAdSdk.AdCallback() {
            @Override
            public void onError(int code, String msg) {
                LogUtil.z(tag, code + " " + msg);
            }

            @Override
            public void onAdClose() {
            }
        };
    }
}
