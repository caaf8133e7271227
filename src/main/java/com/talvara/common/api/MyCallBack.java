/*
 * Callback contract for request results: items, wrapped errors, completion.
 */
package com.talvara.common.api;

import com.talvara.common.entitys.APIException;

interface MyCallBack<T> {
    public void onNext(T t);
    public void onError(APIException ex);
    public void onCompleted();
}
