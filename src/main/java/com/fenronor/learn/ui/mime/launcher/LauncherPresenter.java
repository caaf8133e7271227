package com.fenronor.learn.ui.mime.launcher;

import com.talvara.common.base.BaseCommonPresenter;

public class LauncherPresenter extends BaseCommonPresenter<LauncherContract.View> implements LauncherContract.Presenter {

    public LauncherPresenter(LauncherContract.View view) {
        super(view);
    }

    @Override
    public void initWithPermissions() {
        // With consent given, the launch goes on along the ad path.
        view.loadSplashAd();
    }
}
