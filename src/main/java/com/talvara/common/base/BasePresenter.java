/*
 * Teardown hook that BaseFragment calls from onDestroy.
 */
package com.talvara.common.base;

public interface BasePresenter {
    void unsubscribe();
}
