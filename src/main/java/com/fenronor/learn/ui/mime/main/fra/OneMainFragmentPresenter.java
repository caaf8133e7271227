/*
 * Loads the home tab's two lists from the local database and delivers them to the view on the main
 * thread. Each request shows the loading dialog, then runs a DAO query with the given limit on an
 * io thread inside an RxJava Observable. It then hands the list to the view's success callback, or
 * on failure logs the error and hides the dialog. Both DAO handles are fetched once in the
 * constructor and reused by every request.
 */
package com.fenronor.learn.ui.mime.main.fra;

import android.content.Context;
import android.util.Log;

import com.fenronor.learn.dao.MingjuEntityDao;
import com.fenronor.learn.dao.MyDatabase;
import com.fenronor.learn.dao.WenyanwenEntityDao;
import com.fenronor.learn.model.MingjuEntity;
import com.fenronor.learn.model.WenyanwenEntity;
import com.talvara.common.base.BaseCommonPresenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class OneMainFragmentPresenter extends BaseCommonPresenter<OneMainFragmentContract.View> implements OneMainFragmentContract.Presenter {

    private MingjuEntityDao mDao;
    private WenyanwenEntityDao dao;
    private Context context;

    public OneMainFragmentPresenter(OneMainFragmentContract.View view, Context context) {
        super(view);
        this.context = context;
        // The DAO handles are looked up here once and shared by all later queries.
        dao = MyDatabase.getGushiwenDatabase(context).wenyanwenEntityDao();
        mDao = MyDatabase.getGushiwenDatabase(context).mingjuEntityDao();
    }

    @Override
    public void getWywList(int limit) {
        // The dialog opens before the query is scheduled; it is closed either by the view's
        // success callback or by onError.
        view.showLoadingDialog();
        // Observable.just(1) emits a single placeholder value that only starts the chain. map
        // ignores it and runs the query, so the database work happens on the Schedulers.io()
        // thread chosen by subscribeOn, and observeOn moves the result back to the main thread for
        // the view.
        Observable.just(1)
                .map(new Function<Integer, List<WenyanwenEntity>>() {
                    @Override
                    public List<WenyanwenEntity> apply(Integer integer) throws Exception {
                        return dao.queryWithLimit(limit);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<WenyanwenEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<WenyanwenEntity> wenyanwenEntitys) {
                        if (view != null)
                            view.successListWyw(wenyanwenEntitys);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error a log line is written and the loading dialog is hidden.
                        Log.e("-----error", e.getLocalizedMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getMjList(int limit) {
        // Follows the same flow as getWywList, but against the MingjuEntity DAO and the
        // successListMj callback.
        view.showLoadingDialog();
        Observable.just(1)
                .map(new Function<Integer, List<MingjuEntity>>() {
                    @Override
                    public List<MingjuEntity> apply(Integer integer) throws Exception {
                        return mDao.queryWithLimit(limit);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<MingjuEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<MingjuEntity> mingjuEntitys) {
                        if (view != null)
                            view.successListMj(mingjuEntitys);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("-----error", e.getLocalizedMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
