/*
 * Builds one list fragment per name in a constant array, shows them in a pager and ties the two
 * text tabs to it, so tab order follows the array's order.
 */
package com.fenronor.learn.ui.mime.main.fra;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.fenronor.learn.R;
import com.fenronor.learn.common.VtbConstants;
import com.fenronor.learn.databinding.FraMainTwoBinding;
import com.fenronor.learn.ui.adapter.MainPager2Adapter;
import com.talvara.common.base.BaseFragment;
import com.talvara.common.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, BasePresenter> {

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public void initView() {
        List<Fragment> list = new ArrayList<>();
        for (String type : VtbConstants.TAB_TWO) {
            list.add(FenroNorFragment.newInstance(type));
        }
        binding.vp.setAdapter(new MainPager2Adapter(mContext, list));
        // bindTabs links tab i to page i, here tvOne to the first type and tvTwo to the second.
        MainPager2Adapter.bindTabs(binding.vp, binding.tvOne, binding.tvTwo);
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View v) {
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }
}
