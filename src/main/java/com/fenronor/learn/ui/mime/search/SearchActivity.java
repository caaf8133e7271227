/*
 * Search screen with three text tabs over a pager. A tap on the search button trims the key,
 * rejects an empty one with a toast, and otherwise sets a new pager adapter holding one search
 * fragment per type for that key, so each search replaces the previous pages.
 */
package com.fenronor.learn.ui.mime.search;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.fenronor.learn.R;
import com.fenronor.learn.common.VtbConstants;
import com.fenronor.learn.databinding.ActivitySearchBinding;
import com.fenronor.learn.ui.adapter.MainPager2Adapter;
import com.fenronor.learn.ui.mime.search.fra.SearchFragment;
import com.talvara.common.base.BasePresenter;
import com.talvara.common.base.WrapperBaseActivity;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends WrapperBaseActivity<ActivitySearchBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_search);
    }

    @Override
    public void initView() {
        initToolBar("搜索");
        // The tabs are bound before any adapter exists, and the page callback stays registered
        // across later adapter swaps.
        MainPager2Adapter.bindTabs(binding.vp, binding.tvOne, binding.tvTwo, binding.tvThree);
    }

    @Override
    public void bindEvent() {
        binding.tvSearch.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        String key = binding.etKey.getText().toString().trim();
        // A key of only spaces is empty after trim and is rejected too.
        if (key.isEmpty()) {
            showToast("请输入搜索内容");
            return;
        }
        List<Fragment> list = new ArrayList<>();
        for (String type : VtbConstants.TAB_THREE) {
            list.add(SearchFragment.newInstance(type, key));
        }
        binding.vp.setAdapter(new MainPager2Adapter(this, list));
    }
}
