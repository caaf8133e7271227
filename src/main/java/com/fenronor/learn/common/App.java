package com.fenronor.learn.common;

import android.app.Application;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.talvara.common.utils.SharedPreferencesUtil;

public class App extends Application {

    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // utilcodex collects nothing and serves every screen, the policy pages before consent too; it
        // must get the app here, on the main thread, as its lazy set-up fails on a reader thread.
        Utils.init(this);
        // Before consent the other libraries wait for LauncherActivity to call initThirdSdk().
        if (SharedPreferencesUtil.getArgeePrivacy(this)) {
            initThirdSdk();
        }
    }

    public void initThirdSdk() {
        Glide.get(this);
    }

    /**
     * Closes every open screen of the app.
     */
    public void exit() {
        ActivityUtils.finishAllActivities();
    }
}
