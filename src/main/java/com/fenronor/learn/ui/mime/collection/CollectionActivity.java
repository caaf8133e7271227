/*
 * Shows the collected 文言文 and 名句 rows in two stacked lists, each tap opening the matching detail
 * screen with the row as a Serializable extra. The layout set in onCreate makes the base class run
 * initView and bindEvent, so both adapters exist before onResume fills them. Each resume runs both
 * collected queries on an io thread and replaces each list's contents on the main thread.
 */
package com.fenronor.learn.ui.mime.collection;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenronor.learn.R;
import com.fenronor.learn.dao.MyDatabase;
import com.fenronor.learn.databinding.ActivityCollectionBinding;
import com.fenronor.learn.ui.adapter.MingjuAdapter;
import com.fenronor.learn.ui.adapter.WenyanwenAdapter;
import com.fenronor.learn.ui.mime.content.ContentMJShowActivity;
import com.fenronor.learn.ui.mime.content.ContentShowActivity;
import com.talvara.common.base.BasePresenter;
import com.talvara.common.base.WrapperBaseActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class CollectionActivity extends WrapperBaseActivity<ActivityCollectionBinding, BasePresenter> {
    private WenyanwenAdapter adapterW;
    private MingjuAdapter adapterM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_collection);
    }

    @Override
    public void initView() {
        initToolBar("我的收藏");
        adapterW = new WenyanwenAdapter(mContext, new ArrayList<>(), R.layout.item_wyw);
        adapterM = new MingjuAdapter(mContext, new ArrayList<>(), R.layout.item_mj);
        binding.ryWyw.setLayoutManager(new LinearLayoutManager(mContext));
        binding.ryWyw.setAdapter(adapterW);
        binding.ryMj.setLayoutManager(new LinearLayoutManager(mContext));
        binding.ryMj.setAdapter(adapterM);
    }

    @Override
    public void bindEvent() {
        // The item is the adapter's current row object, passed whole rather than by id.
        adapterW.setOnItemClickLitener((view, position, item) -> open(ContentShowActivity.class, item));
        adapterM.setOnItemClickLitener((view, position, item) -> open(ContentMJShowActivity.class, item));
    }

    /**
     * Both detail screens cast the "data" extra back to their own entity type, so this key must
     * match theirs and the item type must match the target screen.
     */
    private void open(Class clazz, Serializable item) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", item);
        skipAct(clazz, bundle);
    }

    // Reloaded on every return, so an item uncollected on its detail screen is gone.
    @Override
    protected void onResume() {
        super.onResume();
        MyDatabase db = MyDatabase.getGushiwenDatabase(this);
        load(db.wenyanwenEntityDao()::queryCollected, adapterW::addAllAndClear);
        load(db.mingjuEntityDao()::queryCollected, adapterM::addAllAndClear);
    }

    /**
     * Generic over the query result so one helper serves both lists; the query runs on an io
     * thread and its result reaches the adapter on the main thread, where RecyclerView changes
     * must happen.
     */
    private <T> void load(Callable<T> query, Consumer<T> show) {
        Observable.fromCallable(query).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(show);
    }

    @Override
    public void onClickCallback(View v) {
    }
}
