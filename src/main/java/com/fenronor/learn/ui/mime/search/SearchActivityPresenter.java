/*
 * Runs each keyword search on an io thread and hands the list to the matching view method on the
 * main thread, adding each subscription to the base presenter's composite disposable. The three
 * searches are independent, so their results can arrive in any order.
 */
package com.fenronor.learn.ui.mime.search;

import android.content.Context;
import android.util.Log;

import com.fenronor.learn.dao.MyDatabase;
import com.talvara.common.base.BaseCommonPresenter;

import java.util.concurrent.Callable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

// Searches the database on an io thread; no loading dialog, as SearchFragment never hides one.
public class SearchActivityPresenter extends BaseCommonPresenter<SearchActivityContract.View> implements SearchActivityContract.Presenter {
    private MyDatabase db;

    public SearchActivityPresenter(SearchActivityContract.View view, Context context) {
        super(view);
        // One database handle is fetched here and reused for every search.
        db = MyDatabase.getGushiwenDatabase(context);
    }

    private <T> void load(Callable<T> query, Consumer<T> show) {
        mCompositeDisposable.add(Observable.fromCallable(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(show, e -> Log.e("-----error", "search", e)));
    }

    @Override
    public void searchListW(String key) {
        load(() -> db.wenyanwenEntityDao().search(key), view::showSearchWYW);
    }

    @Override
    public void searchListM(String key) {
        load(() -> db.mingjuEntityDao().search(key), view::showSearchMJ);
    }

    @Override
    public void searchListA(String key) {
        load(() -> db.authorEntityDao().search(key), view::showSearchZZ);
    }
}
