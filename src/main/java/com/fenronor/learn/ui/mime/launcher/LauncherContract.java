/*
 * Pairs the launcher presenter's startup step with the view callbacks for showing the splash ad or
 * opening the main screen.
 */
package com.fenronor.learn.ui.mime.launcher;

import com.talvara.common.base.BasePresenter;
import com.talvara.common.base.BaseView;

public interface LauncherContract {
    interface Presenter extends BasePresenter {
        void initWithPermissions();
    };

    interface View extends BaseView {
        void loadSplashAd();
        void toMain();
    };
}
