/*
 * Base activity that adds a shared toolbar. It finds the toolbar, the back icon, the centre title
 * and the right-hand text and image views by id, installs the toolbar as the support action bar,
 * and offers helpers to show, hide, fill and wire them. A subclass either calls setContentView(id,
 * hideBackButton) or calls an initToolBar overload after setting its own layout. Most helpers
 * dereference the view fields without checks, so they need initId to have found them first.
 */
package com.talvara.common.base;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvara.common.R;

public abstract class WrapperBaseActivity<BD extends ViewDataBinding, T extends BasePresenter> extends BaseActivity<BD, T> {

    private static final String TAG = "WrapperBaseActivity";
    Toolbar mToolBar;
    ImageView mIvBack;
    TextView mTvTitle;
    TextView mTvRight;
    ImageView mIvRight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the window exists; the flag lets content draw under the
        // status bar.
        setStatusBarTranslucent();
    }

    /**
     * findViewById returns null for any id that is absent from the current layout, leaving that
     * field null.
     */
    private void initId() {
        mToolBar = findViewById(R.id.toolbar);
        mIvBack = findViewById(R.id.iv_title_back);
        mTvTitle = findViewById(R.id.tv_title);
        mTvRight = findViewById(R.id.tv_title_right);
        mIvRight = findViewById(R.id.iv_title_right);
    }

    /**
     * 设置Activity显示内容
     *
     * @param layoutResID
     * @param hideBackButton 是否隐藏返回按钮
     */
    public void setContentView(int layoutResID, boolean hideBackButton) {
        // The layout must be set before initToolBar, because the toolbar views are looked up in
        // it.
        super.setContentView(layoutResID);
        initToolBar(hideBackButton);
    }

    /**
     * 带有databinding 方式的layout
     *
     * @param layoutResID
     */
    @Override
    public void setDataBindingLayout(int layoutResID) {
        setStatusBar();
        // Inflates with no parent and sets the binding root as the whole content; this path does
        // not call initToolBar.
        binding = DataBindingUtil.inflate(getLayoutInflater(), layoutResID, null, false);
        setContentView(binding.getRoot());
    }

    /**
     * 设置ToolBar
     *
     * @param hideBackButton 是否隐藏返回按钮
     */
    protected void initToolBar(boolean hideBackButton) {
        // The lookup runs only while mToolBar is null; later calls reuse the fields.
        if (null == mToolBar) {
            initId();
        }

        // A layout that has the toolbar must also hold the title and right-text views, since they
        // are used below without null checks.
        if (null == mToolBar) {
            return;
        }

        setTitle("");
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(false);
        hideZTitle();
        hideRightTitle();
        // The back control here is the toolbar's navigation icon, not mIvBack; tapping it finishes
        // the activity.
        if (!hideBackButton) {
            mToolBar.setNavigationIcon(R.mipmap.ic_base_title_back);
            mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    /**
     * This variant shows the centre title with the given text and makes mIvBack finish the
     * activity, instead of setting a navigation icon.
     */
    protected void initToolBar(String xtitle) {
        if (null == mToolBar) {
            initId();
        }

        if (null == mToolBar) {
            return;
        }

        setTitle("");
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(false);
        showZTitle();
        hideRightTitle();
        mTvTitle.setText(xtitle);

        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 显示toolbar中间的标题
     */
    protected void showZTitle() {
        mTvTitle.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏toolbar的标题
     */
    protected void hideZTitle() {
        mTvTitle.setVisibility(View.GONE);
    }

    /**
     * 隐藏toolbar的右边标题
     */
    protected void hideRightTitle() {
        mTvRight.setVisibility(View.GONE);
    }

    /**
     * 显示toolbar右边标题
     */
    protected void showRightTitle() {
        mTvRight.setVisibility(View.VISIBLE);
    }

    /**
     * 显示toolbar右边标题
     *
     * @param str 标题
     */
    protected void showRightTitle(String str) {
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText(str);
    }

    /**
     * 显示toolbar右边标题
     *
     * @param strID 标题资源id
     */
    protected void showRightTitle(int strID) {
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText(strID);
    }

    /**
     * 隐藏toolbar的右边图标
     */
    protected void hideRightImage() {
        mIvRight.setVisibility(View.GONE);
    }

    /**
     * 显示toolbar右边图标
     */
    protected void showRightImage() {
        mIvRight.setVisibility(View.VISIBLE);
    }

    /**
     * 设置toolbar背景
     *
     * @param background
     */
    protected void setToolBarBg(Drawable background) {
        mToolBar.setBackground(background);
    }

    /**
     * These pass the activity itself as the listener, so clicks arrive in its onClick.
     */
    protected void setRightTitleOnClickListener() {
        mTvRight.setOnClickListener(this);
    }

    protected void setLeftImageOnClickListener() {
        // Replaces the finish listener that initToolBar(String) set on mIvBack.
        mIvBack.setOnClickListener(this);
    }

    protected void setRightImageOnClickListener() {
        mIvRight.setOnClickListener(this);
    }

    protected void setTitleResId(int res) {
        // Also makes the title visible, undoing the hideZTitle call in initToolBar(boolean).
        mTvTitle.setVisibility(View.VISIBLE);
        mTvTitle.setText(res);
    }

    protected void setTitleResId(String res) {
        mTvTitle.setVisibility(View.VISIBLE);
        mTvTitle.setText(res);
    }

    protected TextView getRightTitle() {
        return mTvRight;
    }

    protected TextView getTopicTitle() {
        return mTvTitle;
    }

    protected ImageView getImageViewLeft() {
        return mIvBack;
    }

    protected ImageView getRightImageRight() {
        return mIvRight;
    }

    protected Toolbar getToolBar() {
        return mToolBar;
    }

    /**
     * 设置透明状态栏，Android4.4及以上生效
     */
    private void setStatusBarTranslucent() {
        // KITKAT is API 19, the first level with FLAG_TRANSLUCENT_STATUS.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

}
