/*
 * View callbacks a presenter uses to show and hide loading.
 */
package com.talvara.common.base;

public interface BaseView {
    void showLoadingDialog();
    void hideLoading();
}
