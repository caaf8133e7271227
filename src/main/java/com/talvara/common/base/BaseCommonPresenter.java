/*
 * Base presenter that holds a view, a Gson instance, an ApiBaseWrapper and one CompositeDisposable
 * for its subscriptions. newMyConsumer subscribes to an Observable and routes its items, its error
 * and its completion to a SimpleMyCallBack. It hides the view's loading indicator on error or
 * completion. unsubscribe disposes every tracked subscription at once.
 */
package com.talvara.common.base;

import com.google.gson.Gson;
import com.talvara.common.api.ApiBaseWrapper;
import com.talvara.common.api.SimpleMyCallBack;
import com.talvara.common.common.ExceptionEngine;
import com.talvara.common.entitys.APIException;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

public class BaseCommonPresenter<T extends BaseView> {

    public T view;
    protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    protected ApiBaseWrapper mApiWrapper = new ApiBaseWrapper();
    protected Gson mGson;

    public BaseCommonPresenter(T view) {
        this.view = view;
        mGson = new Gson();
    }

    protected <E> void newMyConsumer(Observable ob, SimpleMyCallBack callBack) {
        Disposable disposable = ob.subscribe(new Consumer<E>() {
            @Override
            public void accept(E e) throws Exception {
                // Skips the callback once unsubscribe has disposed the composite.
                if (!mCompositeDisposable.isDisposed()) {
                    if (e instanceof Object) {
                        callBack.onNext(e);
                    } else {
                        callBack.onError(setAPIException("解析类失败", "解析类失败."));
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // ExceptionEngine turns the raw Throwable into an APIException before the callback
                // sees it; the callback runs before the indicator is hidden.
                APIException ex = ExceptionEngine.handleException(throwable);
                callBack.onError(ex);
                if (null != view) {
                    view.hideLoading();
                }
            }
        }, new Action() {
            @Override
            public void run() throws Exception {
                if (null != view) {
                    view.hideLoading();
                }
                // On success the indicator is hidden first and onCompleted runs after, the reverse
                // of the error path.
                callBack.onCompleted();
            }
        });
        // Tracking the subscription here is what lets unsubscribe cancel it.
        mCompositeDisposable.add(disposable);
    }

    public APIException setAPIException(String errCode, String errMessage) {
        APIException apiException = new APIException();
        apiException.setCode(errCode);
        apiException.setMessage(errMessage);
        return apiException;
    }

    public void unsubscribe() {
        // Disposal is final: RxJava disposes anything later added to a disposed composite, so this
        // presenter cannot start new requests afterwards.
        if (null != mCompositeDisposable) {
            mCompositeDisposable.dispose();
        }
    }
}
