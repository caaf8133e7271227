package com.fenronor.learn.common;

import android.app.Application;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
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
        // Before consent the libraries wait for LauncherActivity to call initThirdSdk().
        if (SharedPreferencesUtil.getArgeePrivacy(this)) {
            initThirdSdk();
        }
    }

    public void initThirdSdk() {
        Utils.init(this);
    }

    /**
     * Closes every open screen of the app.
     */
    public void exit() {
        ActivityUtils.finishAllActivities();
    }
}
