/*
 * Detail screen for a 文言文 row passed as the "data" extra. The base class runs initView and
 * bindEvent once setDataBindingLayout sets the content view, which fills the text views and wires
 * the collect button to this activity. A tap flips the in-memory flag, updates the label at once
 * and writes the whole row back on an io thread without waiting for the result.
 */
package com.fenronor.learn.ui.mime.content;

import android.os.Bundle;
import android.view.View;

import com.fenronor.learn.R;
import com.fenronor.learn.dao.MyDatabase;
import com.fenronor.learn.databinding.ActivityContentBinding;
import com.fenronor.learn.model.WenyanwenEntity;
import com.talvara.common.base.BasePresenter;
import com.talvara.common.base.WrapperBaseActivity;

import io.reactivex.rxjava3.schedulers.Schedulers;

// 文言文 detail; the 名句 and 作者 screens extend it and share its layout.
public class ContentShowActivity extends WrapperBaseActivity<ActivityContentBinding, BasePresenter> {
    private WenyanwenEntity data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_content);
    }

    @Override
    public void initView() {
        data = (WenyanwenEntity) getIntent().getSerializableExtra("data");
        // A null dynasty or author prints as "null" in the joined line, since string concatenation
        // does not skip it.
        show("文言文", data.getTitle(), data.getDynasty() + " · " + data.getAuthor(), data.getContent());
        showCollect(data.isCollected());
    }

    protected void show(String bar, String name, String author, String content) {
        initToolBar(bar);
        binding.tvName.setText(name);
        binding.tvAuthor.setText(author);
        binding.tvContent.setText(content);
    }

    protected void showCollect(boolean collected) {
        binding.tvCollect.setText(collected ? "已收藏" : "收藏");
    }

    protected MyDatabase db() {
        return MyDatabase.getGushiwenDatabase(this);
    }

    @Override
    public void bindEvent() {
        binding.tvCollect.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        data.setCollected(!data.isCollected());
        showCollect(data.isCollected());
        // The lambda reads data when it runs, after the toggle above, so the stored flag matches
        // the label just shown.
        Schedulers.io().scheduleDirect(() -> db().wenyanwenEntityDao().update(data));
    }
}
