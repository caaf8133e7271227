/*
 * Shows one of two lists in a single RecyclerView, chosen by the type argument: when type equals
 * VtbConstants.TAB_TWO[0] it lists WenyanwenEntity items, and otherwise MingjuEntity items.
 * initView reads the type, builds the matching adapter over an empty list and asks the presenter
 * for data. The presenter answers through the success callbacks, which put the new contents into
 * the adapter and hide the loading dialog. The filter icon asks the presenter for category
 * choices, which appear in a SingleSelectedPop; picking one requests that category's entries,
 * which come back by the same path. Tapping a row opens a detail activity with the item in a
 * bundle under "data".
 */
package com.fenronor.learn.ui.mime.main.fra;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenronor.learn.R;
import com.fenronor.learn.common.VtbConstants;
import com.fenronor.learn.databinding.FraFenronorBinding;
import com.fenronor.learn.model.MingjuEntity;
import com.fenronor.learn.model.WenyanwenEntity;
import com.fenronor.learn.ui.adapter.MingjuAdapter;
import com.fenronor.learn.ui.adapter.WenyanwenAdapter;
import com.fenronor.learn.ui.mime.content.ContentMJShowActivity;
import com.fenronor.learn.ui.mime.content.ContentShowActivity;
import com.talvara.common.base.BaseFragment;
import com.talvara.common.base.BaseRecylerAdapter;
import com.talvara.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.talvara.common.entitys.SingleSelectedEntity;
import com.talvara.common.widget.pop.SingleSelectedPop;
import com.talvara.common.widget.view.ItemDecorationPading;

import java.util.ArrayList;
import java.util.List;

public class FenroNorFragment extends BaseFragment<FraFenronorBinding, FenroNorFragmentContract.Presenter> implements FenroNorFragmentContract.View {
    /**
     * Only the adapter that matches type is created, and the other stays null, so each callback
     * reached must belong to the branch chosen in initView.
     */
    private WenyanwenAdapter adapterW;
    private MingjuAdapter adapterM;
    private List<WenyanwenEntity> listW;
    /**
     * Set by the one-argument constructor and again from the arguments in initView, then compared
     * with the VtbConstants.TAB_TWO entries to pick a branch.
     */
    private String type;
    private List<MingjuEntity> listM;
    /**
     * One picker is shared by both category flows and is created once in initView.
     */
    private SingleSelectedPop pop;

    /**
     * The system recreates the fragment through this constructor; type comes back from the
     * arguments.
     */
    public FenroNorFragment() {
    }

    /**
     * Stores type in the arguments bundle as well as in the field, so a fragment rebuilt through
     * the no-argument constructor still finds it in initView.
     */
    public FenroNorFragment(String type) {
        this.type = type;
        Bundle args = new Bundle();
        args.putString("type", type);
        setArguments(args);
    }

    public static FenroNorFragment newInstance(String type) {
        return new FenroNorFragment(type);
    }

    @Override
    public void initView() {
        // Reading from the arguments covers both construction paths; getArguments must return
        // non-null here, so the fragment has to be made through newInstance or the one-argument
        // constructor.
        type = getArguments().getString("type");
        pop = new SingleSelectedPop(mContext);
        // The presenter is created before the branch below, which calls it right away.
        createPresenter(new FenroNorFragmentPresenter(this, mContext));
        // Any type other than TAB_TWO[0] takes the else branch, so an unrecognised type shows the
        // MingjuEntity list.
        if (type.equals(VtbConstants.TAB_TWO[0])) {
            listW = new ArrayList<>();
            adapterW = new WenyanwenAdapter(mContext, listW, R.layout.item_wyw);
            binding.ry.setAdapter(adapterW);
            presenter.getWywList();
        } else {
            listM = new ArrayList<>();
            adapterM = new MingjuAdapter(mContext, listM, R.layout.item_mj);
            binding.ry.setAdapter(adapterM);
            presenter.getMjList();
        }
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.ry.setLayoutManager(manager);
        binding.ry.addItemDecoration(new ItemDecorationPading(20));
    }

    @Override
    public void bindEvent() {

        // Repeats the type test from initView so the listener goes on the adapter that was
        // actually created.
        if (type.equals(VtbConstants.TAB_TWO[0])) {
            adapterW.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<WenyanwenEntity>() {
                @Override
                public void onItemClick(View view, int position, WenyanwenEntity item) {
                    Bundle bundle = new Bundle();
                    // ContentShowActivity gets the tapped item as a Serializable under the key
                    // "data"; the MingjuEntity branch below does the same for
                    // ContentMJShowActivity.
                    bundle.putSerializable("data", item);
                    skipAct(ContentShowActivity.class, bundle);
                }
            });
        } else {

            adapterM.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<MingjuEntity>() {
                @Override
                public void onItemClick(View view, int position, MingjuEntity item) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", item);
                    skipAct(ContentMJShowActivity.class, bundle);
                }
            });
        }
        binding.ivSx.setOnClickListener(this);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_sx) {
            // Unlike initView, a type that matches neither TAB_TWO entry does nothing here.
            if (type.equals(VtbConstants.TAB_TWO[0])) {
                presenter.getClasses();
            } else if (type.equals(VtbConstants.TAB_TWO[1])){
                presenter.getClassesMJ();
            }
        }
    }

    @Override
    public void successListWyw(List<WenyanwenEntity> listAda) {
        // A null result leaves the list as it was, and the loading dialog is hidden either way.
        if (listAda != null) {
            adapterW.addAllAndClear(listAda);
        }
        hideLoading();
    }

    @Override
    public void successListMj(List<MingjuEntity> listAda) {
        if (listAda != null && listM != null) {
            adapterM.addAllAndClear(listAda);
        }
        hideLoading();
    }

    /**
     * Receives the WenyanwenEntity entries for the category picked in showClasses.
     */
    @Override
    public void successClaessList(List<WenyanwenEntity> listC) {
        if (listC != null && listW != null) {
            adapterW.addAllAndClear(listC);
        }
        hideLoading();
    }

    @Override
    public void showClasses(List<SingleSelectedEntity> listC) {
        hideLoading();
        // The picker hands back the index of the tapped row, and that row's name is sent to the
        // presenter; for example, tapping the third choice passes listC.get(2).getName().
        if (listC != null) {
            pop.showPop(mContentView, listC, null, new BaseAdapterOnClick() {
                @Override
                public void baseOnClick(View view, int i, Object o) {
                    presenter.getClassesList(listC.get(i).getName());
                }
            });
        }
    }

    @Override
    public void successClaessListMJ(List<MingjuEntity> list) {
        if (list != null){
            adapterM.addAllAndClear(list);
        }
        hideLoading();
    }

    /**
     * This is the MingjuEntity counterpart of showClasses: the chosen name goes to
     * getClassesListMJ, whose answer arrives in successClaessListMJ.
     */
    @Override
    public void showClassesMJ(List<SingleSelectedEntity> listC) {
        hideLoading();
        pop.showPop(mContentView, listC, null, new BaseAdapterOnClick() {
            @Override
            public void baseOnClick(View view, int i, Object o) {
                presenter.getClassesListMJ(listC.get(i).getName());

            }
        });
    }


    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_fenronor;
    }
}
