/*
 * Loads 文言文 and 名句 lists, filtered lists and category names from Room for the view, each request
 * going through one helper that runs the query off the main thread and delivers on it.
 * Subscriptions are added to the base presenter's composite disposable. Category names are wrapped
 * as selectable entries, with the same string used for both constructor arguments.
 */
package com.fenronor.learn.ui.mime.main.fra;

import android.content.Context;
import android.util.Log;

import com.fenronor.learn.dao.MingjuEntityDao;
import com.fenronor.learn.dao.MyDatabase;
import com.fenronor.learn.dao.WenyanwenEntityDao;
import com.talvara.common.base.BaseCommonPresenter;
import com.talvara.common.entitys.SingleSelectedEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class FenroNorFragmentPresenter extends BaseCommonPresenter<FenroNorFragmentContract.View> implements FenroNorFragmentContract.Presenter {

    private WenyanwenEntityDao dao;
    private MingjuEntityDao mDao;

    public FenroNorFragmentPresenter(FenroNorFragmentContract.View view, Context context) {
        super(view);
        dao = MyDatabase.getGushiwenDatabase(context).wenyanwenEntityDao();
        mDao = MyDatabase.getGushiwenDatabase(context).mingjuEntityDao();
    }

    // Shows the loading dialog, runs the query on an io thread and hands the result to the view on
    // the main thread; the view's callback, or a failed query, hides the dialog.
    private <T> void load(Callable<T> query, Consumer<T> show) {
        view.showLoadingDialog();
        mCompositeDisposable.add(Observable.fromCallable(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(show, e -> {
                    Log.e("-----error", "query", e);
                    view.hideLoading();
                }));
    }

    /**
     * Keeps the order and any duplicates of the input names; an empty list gives an empty result.
     */
    private static List<SingleSelectedEntity> toEntities(List<String> names) {
        List<SingleSelectedEntity> list = new ArrayList<>();
        for (String name : names) {
            list.add(new SingleSelectedEntity(name, name));
        }
        return list;
    }

    @Override
    public void getWywList() {
        load(dao::queryAll, view::successListWyw);
    }

    @Override
    public void getMjList() {
        load(mDao::queryAll, view::successListMj);
    }

    @Override
    public void getClasses() {
        // The wrapping sits inside the callable, so it also runs on the io thread rather than on
        // the main thread.
        load(() -> toEntities(dao.queryCategories()), view::showClasses);
    }

    @Override
    public void getClassesList(String classes) {
        // The category string is captured by the lambda and used when the query runs on the io
        // thread.
        load(() -> dao.queryByCategory(classes), view::successClaessList);
    }

    @Override
    public void getClassesListMJ(String classes) {
        load(() -> mDao.queryByCategory(classes), view::successClaessListMJ);
    }

    @Override
    public void getClassesMJ() {
        load(() -> toEntities(mDao.queryCategories()), view::showClassesMJ);
    }
}
