/*
 * Shows one kind of search result in a vertical list, chosen by the type argument. The kinds are
 * WenyanwenEntity, MingjuEntity and AuthorEntity rows. initView reads type and key from the
 * arguments, creates the presenter and builds only the list and adapter for that type. bindEvent
 * attaches a click listener that opens the matching detail activity. onResume asks the presenter
 * to search by key, and the showSearch callbacks fill the adapter or reveal the error image.
 * bindEvent and the showSearch methods use the adapter field initView set, so initView must run
 * first.
 */
package com.fenronor.learn.ui.mime.search.fra;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenronor.learn.R;
import com.fenronor.learn.common.VtbConstants;
import com.fenronor.learn.databinding.FraSearchBinding;
import com.fenronor.learn.model.AuthorEntity;
import com.fenronor.learn.model.MingjuEntity;
import com.fenronor.learn.model.WenyanwenEntity;
import com.fenronor.learn.ui.adapter.AuthorAdapter;
import com.fenronor.learn.ui.adapter.MingjuAdapter;
import com.fenronor.learn.ui.adapter.WenyanwenAdapter;
import com.fenronor.learn.ui.mime.content.ContentAuthorShowActivity;
import com.fenronor.learn.ui.mime.content.ContentMJShowActivity;
import com.fenronor.learn.ui.mime.content.ContentShowActivity;
import com.fenronor.learn.ui.mime.search.SearchActivityContract;
import com.fenronor.learn.ui.mime.search.SearchActivityPresenter;
import com.talvara.common.base.BaseFragment;
import com.talvara.common.base.BaseRecylerAdapter;
import com.talvara.common.widget.view.ItemDecorationPading;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索Fragment
 */
public class SearchFragment extends BaseFragment<FraSearchBinding, SearchActivityContract.Presenter> implements SearchActivityContract.View {
    /**
     * type picks which of the three result kinds this fragment handles; key is passed unchanged to
     * the presenter's search call.
     */
    private String type, key;

    /**
     * The system recreates the fragment through this constructor; type and key come back from the
     * arguments.
     */
    public SearchFragment() {
    }

    /**
     * Both values are also written to the arguments, because initView reads them from there and a
     * fragment rebuilt through the no-argument constructor has only its arguments.
     */
    public SearchFragment(String type, String key) {
        this.type = type;
        this.key = key;
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("key", key);
        setArguments(args);
    }

    public static SearchFragment newInstance(String type, String key) {
        return new SearchFragment(type, key);
    }

    /**
     * Only the list and adapter pair matching type is created in initView; the other two pairs
     * stay null for the fragment's life.
     */
    private List<WenyanwenEntity> listWYW;
    private List<MingjuEntity> listMJ;
    private List<AuthorEntity> listAu;
    private WenyanwenAdapter adapterW;
    private MingjuAdapter adapterM;
    private AuthorAdapter adapterA;

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_search;
    }

    @Override
    public void initView() {
        // Reading from the arguments rather than the fields covers recreation, where the fields
        // start null.
        type = getArguments().getString("type");
        key = getArguments().getString("key");
        // The presenter has to exist before onResume issues the search.
        createPresenter(new SearchActivityPresenter(this, mContext));
        // TAB_THREE[0] selects the WenyanwenEntity list and TAB_THREE[1] the MingjuEntity list;
        // any other type, including TAB_THREE[2], falls through to the AuthorEntity list.
        if (type.equals(VtbConstants.TAB_THREE[0])) {
            listWYW = new ArrayList<>();
            adapterW = new WenyanwenAdapter(mContext, listWYW, R.layout.item_wyw);
            binding.ry.setAdapter(adapterW);

        } else if (type.equals(VtbConstants.TAB_THREE[1])) {
            listMJ = new ArrayList<>();
            adapterM = new MingjuAdapter(mContext, listMJ, R.layout.item_mj);
            binding.ry.setAdapter(adapterM);
        } else {
            listAu = new ArrayList<>();
            adapterA = new AuthorAdapter(mContext, listAu, R.layout.item_author);
            binding.ry.setAdapter(adapterA);
        }

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.ry.setLayoutManager(manager);
        binding.ry.addItemDecoration(new ItemDecorationPading(20));

    }


    @Override
    public void bindEvent() {
        // The branch order differs from initView, but each of the three TAB_THREE values still
        // reaches the adapter initView created for it.
        if (type.equals(VtbConstants.TAB_THREE[2])) {
            adapterA.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<AuthorEntity>() {
                @Override
                public void onItemClick(View view, int position, AuthorEntity item) {
                    Bundle bundle = new Bundle();
                    // The clicked entity is handed to the detail activity under the key "data";
                    // putSerializable accepts it because each entity type is Serializable.
                    bundle.putSerializable("data", item);
                    skipAct(ContentAuthorShowActivity.class, bundle);
                }
            });

        } else if (type.equals(VtbConstants.TAB_THREE[1])) {
            adapterM.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<MingjuEntity>() {
                @Override
                public void onItemClick(View view, int position, MingjuEntity item) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", item);
                    skipAct(ContentMJShowActivity.class, bundle);
                }
            });

        } else {
            adapterW.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<WenyanwenEntity>() {
                @Override
                public void onItemClick(View view, int position, WenyanwenEntity item) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", item);
                    skipAct(ContentShowActivity.class, bundle);
                }
            });
        }

    }


    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so coming back from a detail screen repeats the search with
        // the same key.
        if (type.equals(VtbConstants.TAB_THREE[0])) {
            presenter.searchListW(key);
        } else if (type.equals(VtbConstants.TAB_THREE[1])) {
            presenter.searchListM(key);
        } else {
            presenter.searchListA(key);
        }
    }

    /**
     * The contract requires these callbacks, but this fragment does nothing on them.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void isSearch(Boolean isSuccess) {

    }

    @Override
    public void showSearchWYW(List<WenyanwenEntity> listW) {
        // A non-empty result goes to the adapter's addAllAndClear. A null or empty result only
        // makes ivError visible and leaves the adapter's current rows as they were.
        if (listW != null && listW.size() > 0) {
            adapterW.addAllAndClear(listW);
        } else {
            binding.ivError.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showSearchMJ(List<MingjuEntity> listM) {
        // Same handling as showSearchWYW, applied to the MingjuEntity adapter.
        if (listM != null && listM.size() > 0) {
            adapterM.addAllAndClear(listM);
        } else {
            binding.ivError.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showSearchZZ(List<AuthorEntity> listZ) {
        // Same handling again for authors; adapterA exists only when initView took its final
        // branch.
        if (listZ != null && listZ.size() > 0) {
            adapterA.addAllAndClear(listZ);
        } else {
            binding.ivError.setVisibility(View.VISIBLE);
        }


    }
}
