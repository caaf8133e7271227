/*
 * Shows a static about screen: once the base activity binds activity_about, initView sets the
 * toolbar title and fills in the app name from AppConfigInfo, plus the version name and logo
 * bitmap from AppUtils. No click events are wired.
 */
package com.talvara.common.baseUi;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.talvara.common.R;
import com.talvara.common.base.BasePresenter;
import com.talvara.common.base.WrapperBaseActivity;
import com.talvara.common.databinding.ActivityAboutBinding;
import com.talvara.common.utils.AppConfigInfo;
import com.talvara.common.utils.AppUtils;

public class AboutActivity extends WrapperBaseActivity<ActivityAboutBinding, BasePresenter> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding fields that initView reads come from this layout.
        setDataBindingLayout(R.layout.activity_about);
    }

    @Override
    public void initView() {
        initToolBar("关于我们");
        binding.tvName.setText(AppConfigInfo.APP_NAME);
        binding.tvVersion.setText(AppUtils.getVersionName(mContext));
        binding.ivLogo.setImageBitmap(AppUtils.getBitmap(mContext));
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View v) {

    }
}
