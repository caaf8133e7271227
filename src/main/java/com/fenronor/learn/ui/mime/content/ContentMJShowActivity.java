/*
 * Shows a 名句 row in the shared detail layout and toggles its collected flag. It keeps its own data
 * field and overrides both initView and the click handler, since the parent's field is private and
 * never set here.
 */
package com.fenronor.learn.ui.mime.content;

import android.view.View;

import com.fenronor.learn.model.MingjuEntity;

import io.reactivex.rxjava3.schedulers.Schedulers;

public class ContentMJShowActivity extends ContentShowActivity {
    private MingjuEntity data;

    @Override
    public void initView() {
        data = (MingjuEntity) getIntent().getSerializableExtra("data");
        show("名句", data.getSource(), data.getAuthor(), data.getContent());
        showCollect(data.isCollected());
    }

    @Override
    public void onClickCallback(View v) {
        data.setCollected(!data.isCollected());
        showCollect(data.isCollected());
        Schedulers.io().scheduleDirect(() -> db().mingjuEntityDao().update(data));
    }
}
