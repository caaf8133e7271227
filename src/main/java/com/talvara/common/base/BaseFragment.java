/*
 * Base fragment that inflates a data-binding layout once and keeps its root view. A fragment whose
 * view is recreated reuses that content and does not rerun initView or bindEvent. Toasts,
 * navigation and the loading dialog are delegated to the hosting BaseActivity, which is captured
 * in onCreate. The presenter is set through createPresenter, and its unsubscribe runs in
 * onDestroy.
 */
package com.talvara.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.internal.$Gson$Preconditions;
import com.talvara.common.api.ApiBaseWrapper;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public abstract class BaseFragment<BD extends ViewDataBinding, T extends BasePresenter> extends Fragment implements View.OnClickListener {

    public BaseActivity mContext;
    protected BD binding;
    public T presenter;
    public View mContentView = null;
    public CompositeDisposable mCompositeDisposable;
    public ApiBaseWrapper mApiWrapper;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the host to be a BaseActivity, otherwise it throws ClassCastException.
        // The delegating helpers below use mContext, so they need onCreate to have run.
        mContext = getBaseActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Nothing here clears mContentView, so a later onCreateView returns the cached root
        // without inflating again.
        if (mContentView == null) {
            binding = DataBindingUtil.inflate(inflater, onSetLayoutId(), container, false);
            mContentView = binding.getRoot();
            initView();
            bindEvent();
        }
        return mContentView;
    }


    public BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }


    public abstract int onSetLayoutId();

    public abstract void initView();

    public abstract void bindEvent();

    @Override
    public void onClick(View view) {
        // Every click on a view that uses this fragment as its listener goes to onClickCallback.
        onClickCallback(view);
    }

    public abstract void onClickCallback(View view);

    public void showToast(String msg) {
        mContext.showToast(msg);
    }

    public void skipAct(Class clazz) {
        mContext.skipAct(clazz);
    }

    public void skipAct(Class clazz, Bundle bundle) {
        mContext.skipAct(clazz, bundle);
    }

    public void skipAct(Class clazz, Bundle bundle, int flags) {
        mContext.skipAct(clazz, bundle, flags);
    }

    protected void addFragmentToFragment(Fragment fragment, int frameId) {
        // Fails fast on a null fragment before any transaction is opened.
        $Gson$Preconditions.checkNotNull(fragment);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(frameId, fragment);
        // Allows the add even after state has been saved, at the cost that the change can be lost
        // on restore.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != presenter) {
            presenter.unsubscribe();
        }
    }

    public void createPresenter(T presenter) {
        // A null argument keeps any existing presenter.
        if (presenter != null)
            this.presenter = presenter;
    }

    public void showLoadingDialog() {
        mContext.showLoadingDialog();
    }

    public void hideLoadingDialog() {
        mContext.hideLoadingDialog();
    }

    public void requestCount() {
        mContext.requestCount();
    }

}
