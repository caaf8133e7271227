/*
 * Empty presenter and view contracts for the main screen, adding nothing to the base types.
 */
package com.fenronor.learn.ui.mime.main;

import com.talvara.common.base.BasePresenter;
import com.talvara.common.base.BaseView;

public interface MainContract {
    interface Presenter extends BasePresenter {
    }

    ;

    interface View extends BaseView {
    }

    ;
}
