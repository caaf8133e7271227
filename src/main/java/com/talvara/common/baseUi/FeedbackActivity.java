/*
 * Collects free-text feedback and offers a contact number that can be copied. initView sets the
 * toolbar, puts the contact text in tvQq and attaches a watcher that keeps a character counter
 * current. bindEvent routes both clickable views to this activity, and onClickCallback tells them
 * apart by view id.
 */
package com.talvara.common.baseUi;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;

import com.talvara.common.R;
import com.talvara.common.base.BasePresenter;
import com.talvara.common.base.WrapperBaseActivity;
import com.talvara.common.databinding.ActivityFeedbackBinding;
import com.talvara.common.utils.ToastUtils;

public class FeedbackActivity extends WrapperBaseActivity<ActivityFeedbackBinding, BasePresenter> {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_feedback);
    }

    @Override
    public void initView() {
        initToolBar("意见反馈");
        binding.tvQq.setText("123456789");
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recounts after every edit, e.g. typing "hello" shows 5/200; in this code the 200
                // is only text in the label, and nothing here cuts the input down.
                binding.tvTip.setText(s.toString().length() + "/200");
            }
        });

    }

    @Override
    public void bindEvent() {
        binding.tvCommit.setOnClickListener(this);
        binding.layoutQq.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.tv_commit) {
            // Only an empty box is rejected; any non-empty text, even spaces, passes. The screen
            // then shows a confirmation and closes, and the content is not read any further here.
            if (TextUtils.isEmpty(binding.etContent.getText().toString())) {
                ToastUtils.showShort("请输入反馈意见");
                return;
            }
            ToastUtils.showShort("已提交");
            finish();
        } else if (id == R.id.layout_qq) {
            // Copies whatever tvQq currently shows, under the label "qq", to the system clipboard.
            ClipboardManager copy = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("qq", binding.tvQq.getText().toString());
            copy.setPrimaryClip(mClipData);
            ToastUtils.showShort("已复制到剪切板");
        }
    }
}
