/*
 * Default callback that shows an error's message as a short toast and ignores completion;
 * subclasses supply onNext.
 */
package com.talvara.common.api;

import com.talvara.common.entitys.APIException;
import com.talvara.common.utils.ToastUtils;

public abstract class SimpleMyCallBack<T> implements MyCallBack<T> {

    @Override
    public void onError(APIException ex) {
        ToastUtils.showShort(ex.getMessage());
    }

    @Override
    public void onCompleted() {

    }
}
