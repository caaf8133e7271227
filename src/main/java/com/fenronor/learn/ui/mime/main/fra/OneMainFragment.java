/*
 * Builds the home tab with two vertical lists on one screen: WenyanwenEntity items in ryOne and
 * MingjuEntity items in ryTwo. Each list is requested from the presenter with 3 as the limit. The
 * presenter's callbacks put the results into each adapter and close the loading dialog. Tapping a
 * row opens the detail activity for that kind of item, the two more icons open MoreActivity with
 * the matching VtbConstants.TAB_TWO type, and the search bar opens SearchActivity.
 */
package com.fenronor.learn.ui.mime.main.fra;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenronor.learn.R;
import com.fenronor.learn.common.VtbConstants;
import com.fenronor.learn.databinding.FraMainOneBinding;
import com.fenronor.learn.model.MingjuEntity;
import com.fenronor.learn.model.WenyanwenEntity;
import com.fenronor.learn.ui.adapter.MingjuAdapter;
import com.fenronor.learn.ui.adapter.WenyanwenAdapter;
import com.fenronor.learn.ui.mime.content.ContentMJShowActivity;
import com.fenronor.learn.ui.mime.content.ContentShowActivity;
import com.fenronor.learn.ui.mime.more.MoreActivity;
import com.fenronor.learn.ui.mime.search.SearchActivity;
import com.talvara.common.base.BaseFragment;
import com.talvara.common.base.BaseRecylerAdapter;
import com.talvara.common.widget.view.ItemDecorationPading;

import java.util.ArrayList;
import java.util.List;

public class OneMainFragment extends BaseFragment<FraMainOneBinding, OneMainFragmentContract.Presenter> implements OneMainFragmentContract.View {

    private MingjuAdapter adapterM;
    private WenyanwenAdapter adapterW;
    private List<WenyanwenEntity> listW;
    private List<MingjuEntity> listM;

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    @Override
    public void initView() {
        createPresenter(new OneMainFragmentPresenter(this, mContext));

        // Each RecyclerView gets its own LinearLayoutManager, because a layout manager can be
        // attached to only one RecyclerView at a time; that is why manager1 is a separate object.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        listW = new ArrayList<>();
        adapterW = new WenyanwenAdapter(mContext, listW, R.layout.item_wyw);
        binding.ryOne.setLayoutManager(manager);
        binding.ryOne.setAdapter(adapterW);
        binding.ryOne.addItemDecoration(new ItemDecorationPading(20));

        LinearLayoutManager manager1 = new LinearLayoutManager(mContext);
        manager1.setOrientation(RecyclerView.VERTICAL);
        listM = new ArrayList<>();
        adapterM = new MingjuAdapter(mContext, listM, R.layout.item_mj);
        binding.ryTwo.setLayoutManager(manager1);
        binding.ryTwo.setAdapter(adapterM);
        binding.ryTwo.addItemDecoration(new ItemDecorationPading(20));

        // Turns off nested scrolling on both lists so neither takes part in nested scrolling with
        // a scrolling parent.
        binding.ryOne.setNestedScrollingEnabled(false);
        binding.ryTwo.setNestedScrollingEnabled(false);

        // Each request shows the loading dialog and each success callback hides it, so the dialog
        // may close as soon as the first of the two results arrives.
        presenter.getMjList(3);
        presenter.getWywList(3);
    }

    @Override
    public void bindEvent() {
        binding.ivMoreOne.setOnClickListener(this);
        binding.ivMoreTwo.setOnClickListener(this);
        binding.llSearch.setOnClickListener(this);

        adapterW.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<WenyanwenEntity>() {
            @Override
            public void onItemClick(View view, int position, WenyanwenEntity item) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", item);
                skipAct(ContentShowActivity.class, bundle);
            }
        });
        adapterM.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<MingjuEntity>() {
            @Override
            public void onItemClick(View view, int position, MingjuEntity item) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", item);
                skipAct(ContentMJShowActivity.class, bundle);
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_more_one:
                //查看更多
                skipMore(VtbConstants.TAB_TWO[0]);
                break;
            case R.id.iv_more_two:
                //查看更多
                skipMore(VtbConstants.TAB_TWO[1]);

                break;
            case R.id.ll_search:
                skipAct(SearchActivity.class);
                break;
        }
    }

    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        result.getData();
                    }
                }
            });

    private void skipMore(String type) {
        Bundle bundle = new Bundle();
        // Sent under the key "type", the same key FenroNorFragment reads from its arguments.
        bundle.putString("type", type);
        skipAct(MoreActivity.class, bundle);
    }

    @Override
    public void successListWyw(List<WenyanwenEntity> listAda) {
        // The dialog closes even when the result is null, and a null list leaves ryOne unchanged;
        // successListMj below does the same for ryTwo.
        hideLoading();
        if (listAda != null) {
            adapterW.addAllAndClear(listAda);
        }
    }

    @Override
    public void successListMj(List<MingjuEntity> listAda) {
        hideLoading();
        if (listAda != null) {
            adapterM.addAllAndClear(listAda);
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }


    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }
}
