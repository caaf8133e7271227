/*
 * PopupWindowBase subclass whose constructor only stores the given Activity in the inherited
 * mContext.
 */
package com.fenronor.learn.widget.pop;

import android.app.Activity;

import com.talvara.common.widget.pop.PopupWindowBase;

/**
 * 封装一些 PopWIndow
 */
public class PopupWindowManager extends PopupWindowBase {

    public PopupWindowManager(Activity context) {
        mContext = context;
    }
}
