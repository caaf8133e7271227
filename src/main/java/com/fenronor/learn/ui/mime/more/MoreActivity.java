/*
 * Single-type list screen: the "type" extra is both the toolbar title and the argument for the
 * list fragment placed into the content frame.
 */
package com.fenronor.learn.ui.mime.more;

import android.os.Bundle;
import android.view.View;

import com.fenronor.learn.R;
import com.fenronor.learn.databinding.ActivityMoreBinding;
import com.fenronor.learn.ui.mime.main.fra.FenroNorFragment;
import com.talvara.common.base.BasePresenter;
import com.talvara.common.base.WrapperBaseActivity;

public class MoreActivity extends WrapperBaseActivity<ActivityMoreBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_more);
    }

    @Override
    public void initView() {
        String type = getIntent().getStringExtra("type");
        initToolBar(type);
        // This runs inside onCreate, via setContentView in the base class, so the frame already
        // exists when the transaction commits.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_content, FenroNorFragment.newInstance(type)).commit();
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View v) {
    }
}
