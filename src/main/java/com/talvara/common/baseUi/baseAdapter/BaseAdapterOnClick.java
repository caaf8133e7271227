/*
 * One callback for adapter clicks, carrying view, position and item.
 */
package com.talvara.common.baseUi.baseAdapter;

import android.view.View;

/**
 * 统一处理adapter各种点击事件
 */
public interface BaseAdapterOnClick {
    void baseOnClick(View view, int position, Object object);
}
