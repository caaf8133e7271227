/*
 * Author list page: initView sets up a padded vertical list and loads every author row from Room
 * on an io thread, replacing the adapter's contents on the main thread. A tap opens the author
 * detail screen with the row under the "data" key. It reuses the search layout's binding and fills
 * only its list view.
 */
package com.fenronor.learn.ui.mime.main.fra;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenronor.learn.R;
import com.fenronor.learn.dao.MyDatabase;
import com.fenronor.learn.databinding.FraSearchBinding;
import com.fenronor.learn.ui.adapter.AuthorAdapter;
import com.fenronor.learn.ui.mime.content.ContentAuthorShowActivity;
import com.talvara.common.base.BaseFragment;
import com.talvara.common.base.BasePresenter;
import com.talvara.common.widget.view.ItemDecorationPading;

import java.util.ArrayList;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class ThreeMainFragment extends BaseFragment<FraSearchBinding, BasePresenter> {
    private AuthorAdapter adapter;

    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }

    @Override
    public void initView() {
        adapter = new AuthorAdapter(mContext, new ArrayList<>(), R.layout.item_author);
        binding.ry.setLayoutManager(new LinearLayoutManager(mContext));
        binding.ry.setAdapter(adapter);
        binding.ry.addItemDecoration(new ItemDecorationPading(20));
        // The adapter is built and attached before the query starts, so the result has a list to
        // land in.
        Observable.fromCallable(() -> MyDatabase.getGushiwenDatabase(mContext).authorEntityDao().queryAll())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(adapter::addAllAndClear);
    }

    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener((view, position, item) -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", item);
            // ContentAuthorShowActivity casts the extra back to AuthorEntity, so only author rows
            // may be sent here.
            skipAct(ContentAuthorShowActivity.class, bundle);
        });
    }

    @Override
    public void onClickCallback(View v) {
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_search;
    }
}
