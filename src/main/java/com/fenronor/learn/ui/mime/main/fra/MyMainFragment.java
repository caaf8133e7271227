/*
 * Builds the profile tab, where each row opens a screen (feedback, CollectionActivity, about, and
 * the privacy or agreement text) and a switch holds the AD flag kept by SharedPreferencesUtil. The
 * switch starts from the saved value and writes every change back, so the stored flag and the
 * switch stay in step. The fragment has no presenter of its own, and onClickCallback handles each
 * row by its view id.
 */
package com.fenronor.learn.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.fenronor.learn.R;
import com.fenronor.learn.databinding.FraMainMyBinding;
import com.fenronor.learn.ui.mime.collection.CollectionActivity;
import com.talvara.common.base.BaseFragment;
import com.talvara.common.base.BasePresenter;
import com.talvara.common.baseUi.AboutActivity;
import com.talvara.common.baseUi.FeedbackActivity;
import com.talvara.common.baseUi.UserPrivacyOrAgreementActivity;
import com.talvara.common.utils.SharedPreferencesUtil;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {


    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

    @Override
    public void initView() {

    }

    @Override
    public void bindEvent() {
        binding.llMineMessage.setOnClickListener(this);
        binding.llMineCollection.setOnClickListener(this);
        binding.llMineAboutUs.setOnClickListener(this);
        binding.llMineYinsi.setOnClickListener(this);
        binding.llMineTiaokuan.setOnClickListener(this);
        // The checked state is set before the listener is attached, so loading the saved value
        // does not call setAD.
        binding.adSwitch.setChecked(SharedPreferencesUtil.getAD(mContext));
        binding.adSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                SharedPreferencesUtil.setAD(mContext, b);
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ll_mine_message:
                skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_mine_collection:
                skipAct(CollectionActivity.class);
                break;
            case R.id.ll_mine_about_us:
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_mine_yinsi:
                // The privacy and agreement rows open the same activity and differ in the type
                // extra, which is taken from a PRIVACY enum constant's name. The privacy intent
                // also carries a channelType extra that the agreement intent lacks.
                Intent intentYinsi = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intentYinsi.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intentYinsi.putExtra("replayCompanyName", "Example Studio");
                intentYinsi.putExtra("replayAppName", "\u53e4\u8bd7\u6587\u5168\u96c6");
                intentYinsi.putExtra("channelType", "huawei");
                startActivity(intentYinsi);
                break;
            case R.id.ll_mine_tiaokuan:
                Intent intentTiaokuan = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intentTiaokuan.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intentTiaokuan.putExtra("replayCompanyName", "Example Studio");
                intentTiaokuan.putExtra("replayAppName", "\u53e4\u8bd7\u6587\u5168\u96c6");
                startActivity(intentTiaokuan);

                break;
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }
}
