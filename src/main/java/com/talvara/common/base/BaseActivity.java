/*
 * Base activity for data-binding screens. A subclass calls setDataBindingLayout in onCreate after
 * super; that inflates the binding and sets it as content, and the overridden setContentView then
 * runs initView and then bindEvent, so both may use binding. Clicks on views that register the
 * activity as listener go to onClickCallback, and onDestroy closes the loading dialog and
 * unsubscribes the presenter.
 */
package com.talvara.common.base;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.BarUtils;
import com.talvara.common.R;
import com.talvara.common.utils.ToastUtils;

public abstract class BaseActivity<BD extends ViewDataBinding, T extends BasePresenter> extends AppCompatActivity implements View.OnClickListener {

    public BD binding;
    public T presenter;
    public BaseActivity mContext;
    private Dialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    public void setDataBindingLayout(int layoutResID) {
        setStatusBar();
        // binding must be assigned before setContentView, because that override checks it to
        // decide whether to run initView and bindEvent.
        binding = DataBindingUtil.inflate(getLayoutInflater(), layoutResID, null, false);
        setContentView(binding.getRoot());
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        // The binding's root is now the content view, so its views can be set up.
        if (binding != null) {
            initView();
            bindEvent();
        }
    }

    protected void setStatusBar() {
        BarUtils.setStatusBarLightMode(this, true);
    }

    public void createPresenter(T presenter) {
        // A null argument leaves any earlier presenter in place.
        if (presenter != null)
            this.presenter = presenter;
    }

    public void showLoadingDialog() {
        // Built once on first use and reused; a call while it already shows does nothing.
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this, R.style.myBaseDialogTheme);
            loadingDialog.setContentView(new ProgressBar(this));
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoadingDialog() {
        // Does nothing when no dialog was ever made or it is already hidden, so onDestroy can call
        // it unconditionally.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    public void skipAct(Class clazz) {
        startActivity(new Intent(this, clazz));
    }

    public void skipAct(Class clazz, Bundle bundle) {
        startActivity(new Intent(this, clazz).putExtras(bundle));
    }

    public void skipAct(Class clazz, Bundle bundle, int flags) {
        startActivity(new Intent(this, clazz).putExtras(bundle).addFlags(flags));
    }

    public void requestCount() {
    }

    public void networkstateChange(boolean networkConnected) {
    }

    @Override
    public void onClick(View view) {
        onClickCallback(view);
    }

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View view);

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a showing dialog from outliving the activity's window.
        hideLoadingDialog();
        if (null != presenter) {
            presenter.unsubscribe();
        }
    }
}
