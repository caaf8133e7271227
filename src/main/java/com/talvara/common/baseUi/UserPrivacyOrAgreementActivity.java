/*
 * Displays either the privacy policy or the user agreement, chosen by the "type" extra that
 * startActivity packs together with the channel and the replacement app and company names. The
 * privacy branch loads a remote page into the tvContent web view. The agreement branch reads an
 * asset text file on a worker thread, substitutes placeholders with the passed names, and hands
 * the result back to the UI thread to render as HTML. A swipe-to-refresh layout wraps the content
 * but only shows its spinner briefly.
 */
package com.talvara.common.baseUi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.talvara.common.R;
import com.talvara.common.base.BasePresenter;
import com.talvara.common.base.WrapperBaseActivity;
import com.talvara.common.databinding.ActivityUserPravicyOrAgreementBinding;
import com.talvara.common.utils.AppConfigInfo;
import com.talvara.common.widget.view.VTBRefreshLayout;

/**
 * 个人信息隐私、用户服务协议
 */
public class UserPrivacyOrAgreementActivity extends WrapperBaseActivity<ActivityUserPravicyOrAgreementBinding, BasePresenter> {

    /**
     * The constant names are the accepted values of the "type" extra, compared through name().
     */
    public enum PRIVACY {
        privacy,
        agreement
    }

    ;

    private String content = "";

    private String type = "";

    /**
     * Overwritten in initView by the "channelType" extra, which can leave it null; only the
     * privacy branch requires it to be non-empty.
     */
    private String channel_type = "huawei";

    private String dataInfo = "";

    /**
     * Replaces every "###" in the agreement text.
     */
    private String replayCompanyName = "";

    /**
     * Replaces every "***" in the agreement text.
     */
    private String replayAppName = "";

    private String fileName = "";
    String data = "";

    /**
     * type should be PRIVACY.privacy.name() or PRIVACY.agreement.name(); any other non-empty value
     * opens a screen whose title and content are never set.
     */
    public static void startActivity(Context context, String type, String channel_type, String repAppName, String repCompanyName) {
        Intent intent = new Intent(context, UserPrivacyOrAgreementActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("replayCompanyName", repCompanyName);
        intent.putExtra("replayAppName", repAppName);
        intent.putExtra("channelType", channel_type);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_user_pravicy_or_agreement);
        binding.swipeFresh.setColorSchemeResources(R.color.colorBaseGrey7D8);
        binding.swipeFresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh reloads nothing; it hides the spinner after one second, posted through
                // tvContent so it runs on the UI thread.
                binding.tvContent.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.swipeFresh.setRefreshing(false);
                    }
                }, 1000); // 延时
            }
        });

        binding.swipeFresh.setOnLoadListener(new VTBRefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
            }
        });

    }

    @Override
    public void initView() {
        type = getIntent().getStringExtra("type");
        // A missing or empty type closes the screen at once, before any view setup.
        if (type != null && !type.isEmpty()) {

        } else {
            finish();
            return;
        }
        this.channel_type = getIntent().getStringExtra("channelType");
        if (this.type.equals(PRIVACY.privacy.name()) && (this.channel_type == null || this.channel_type.isEmpty())) {
            finish();
            return;
        }
        this.replayCompanyName = getIntent().getStringExtra("replayCompanyName");
        this.replayAppName = getIntent().getStringExtra("replayAppName");

        if (type.equals(PRIVACY.privacy.name())) {
            initToolBar("隐私政策");
            // The query carries AppConfigInfo's app and company names, not the replacement names
            // passed in the extras.
            String ret = String.format("http://privacy-host.example/privacypolicy.html?app=%s&comp=%s", AppConfigInfo.APP_NAME,AppConfigInfo.APP_COMPANY);
            LogUtils.d(ret);
            // JavaScript is turned on only in this remote-page branch; the agreement branch sets
            // only the encoding.
            binding.tvContent.getSettings().setJavaScriptEnabled(true);
            binding.tvContent.getSettings().setDefaultTextEncodingName("UTF-8");
            binding.tvContent.loadUrl(ret);
        } else if (type.equals(PRIVACY.agreement.name())) {
            initToolBar("用户协议");
            this.fileName = "useragreement.txt";
            // Asset reading runs off the UI thread; the fields data and dataInfo carry the result
            // into the runOnUiThread block, the only place in this branch where views are touched.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    data = ResourceUtils.readAssets2String(fileName);
                    // replaceAll takes a regex, so the stars are escaped to match a literal "***".
                    // The names are also used as replacement strings, where "$" or "\" have
                    // special meaning.
                    String replaced = data.replaceAll("\\*\\*\\*", replayAppName);
                    dataInfo = replaced.replaceAll("###", replayCompanyName);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.tvContent.getSettings().setDefaultTextEncodingName("utf-8");
                            // Rendered as UTF-8 HTML with no base URL, so relative links in the
                            // text have nothing to resolve against.
                            binding.tvContent.loadDataWithBaseURL(null, dataInfo, "text/html", "utf-8", null);
                        }
                    });
                }
            }).start();
        }
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {

    }
}
