/*
 * Shows an author in the shared detail layout from the "data" extra, hiding the collect button
 * because AuthorEntity has no collected flag.
 */
package com.fenronor.learn.ui.mime.content;

import android.view.View;

import com.fenronor.learn.model.AuthorEntity;

public class ContentAuthorShowActivity extends ContentShowActivity {

    @Override
    public void initView() {
        AuthorEntity data = (AuthorEntity) getIntent().getSerializableExtra("data");
        show("作者", data.getName(), data.getDynasty(), data.getIntroduction());
        binding.tvCollect.setVisibility(View.GONE);
    }
}
