/*
 * Runs the startup screen: a countdown of about two seconds, then a privacy consent check, then
 * hand-off to the presenter through initWithPermissions. When loadSplashAd is called, it fetches
 * this package's ad settings from a server and stores them in AdShowUtils. It then starts the ad
 * SDK if it is not ready and shows a splash ad in the layout's ad container. Each failure path the
 * fetch handles (request error, unreadable body, bad JSON, empty data, failed SDK init) calls
 * toMain, which opens MainActivity and finishes this screen. The countdown subscription is kept in
 * a field so onDestroy can cancel it.
 */
package com.fenronor.learn.ui.mime.launcher;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.fenronor.learn.R;
import com.fenronor.learn.ad.AdConfig;
import com.fenronor.learn.ad.AdShowUtils;
import com.fenronor.learn.common.App;
import com.fenronor.learn.databinding.ActivityLauncherBinding;
import com.fenronor.learn.ui.mime.main.MainActivity;
import com.talvara.common.api.ApiBaseWrapper;
import com.talvara.common.base.BaseActivity;
import com.talvara.common.baseUi.UserPrivacyOrAgreementActivity;
import com.talvara.common.utils.SharedPreferencesUtil;
import com.talvara.common.widget.dialog.PermissionsDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherContract.Presenter>
        implements LauncherContract.View {
    /**
     * Handle for the startup countdown, set in onSubscribe so onDestroy can dispose it.
     */
    private Disposable countdown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        createPresenter(new LauncherPresenter(this));
        // Ticks at 0, 1 and 2 seconds, and map turns tick t into 2 - t, so take(3) yields 2, 1, 0
        // and completes about two seconds after start. The values are ignored; only onComplete
        // matters, and it runs the consent check on the main thread.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())//创建一个新的线程，不是混用调度器
                .observeOn(AndroidSchedulers.mainThread())//回调到主线程
                .map(new Function<Long, Integer>() {//倒计时：剩余秒数
                    @Override
                    public Integer apply(Long increaseTime) throws Exception {
                        return 2 - increaseTime.intValue();
                    }
                }).take(3).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                countdown = d;
            }

            @Override
            public void onNext(Integer integer) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                permissionsCheck();
            }
        });
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A launcher left before the countdown ends shows no dialog and starts nothing.
        countdown.dispose();
    }

    /**
     * Opens the main screen and finishes the launcher so Back from MainActivity does not return
     * here.
     */
    private void start() {
        startActivity(new Intent(mContext, MainActivity.class));
        finish();
    }

    /**
     * 隐私协议权限及三方Sdk初始化相关
     */
    private void permissionsCheck() {
        // Without a stored agreement, the consent dialog decides what happens next. With one, the
        // dialog is skipped and the presenter's initWithPermissions runs at once.
        if (!SharedPreferencesUtil.getArgeePrivacy(this)) {
            showPermissionsDialog();
        } else {
            presenter.initWithPermissions();
        }
    }

    private void showPermissionsDialog() {
        // The dialog's four callbacks are: agree, refuse, open the privacy policy, and open the
        // user agreement.
        PermissionsDialog permissionsDialog = new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onYes() {
                // 调用sdk初始化
                App.getInstance().initThirdSdk();
                // 隐私审批通过相关初始化操作
                presenter.initWithPermissions();
                // The agreement flag is saved only here, so a launch that ends in refusal or with
                // no answer shows the dialog again next time.
                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this, true);
            }

            @Override
            public void onNo() {
                // Refusal exits the whole app instead of continuing without consent.
                App.getInstance().exit();
            }

            @Override
            public void onYinsi() {
                // Both document links open the same activity, which picks the page from the enum
                // name in the type extra. Only the privacy variant also passes a channelType
                // extra, and the launcher stays open underneath.
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "示例企业");
                intent.putExtra("replayAppName", "古诗文全集");
                intent.putExtra("channelType", "huawei");
                startActivity(intent);
            }

            @Override
            public void onXieyi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "示例企业");
                intent.putExtra("replayAppName", "古诗文全集");
                startActivity(intent);
            }

        });
        permissionsDialog.show();
    }

    @Override
    public void loadSplashAd() {
        // Passes this activity on as the host that the splash ad is shown in.
        initAdSdk(this);
    }

    @Override
    public void toMain() {
        start();
    }

    @Override
    public void initView() {

    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View v) {

    }


    /**
     * Requests this app's ad settings by package name. The body is read as one string and parsed
     * as JSON, and only the first element of the data array is used.
     */
    private void initAdSdk(LauncherActivity launcherActivity) {
        new ApiBaseWrapper().commonRequest_get_responseBody("http://ads.example/api/guanggao/getAdByPackageName?packageName="
                + getPackageName())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // string() consumes the body, so it is read once and the text is
                            // reused for logging and parsing.
                            String s = responseBody.string();
                            LogUtils.d("===dataString"+s);
                            JSONObject dataJson = new JSONObject(s);
                            // getJSONArray and the getters below throw JSONException when a key is
                            // missing. That lands in the catch, which opens the main screen.
                            JSONArray jsonArray = dataJson.getJSONArray("data");
                            if (jsonArray.length()>0){

                                // Every key is required, and any missing one lands in the
                                // JSONException catch. The values go into AdConfig one per setter,
                                // in the order they are read.
                                JSONObject jsonObject = jsonArray.getJSONObject(0);
                                int adSwitch = jsonObject.getInt("switch");
                                String appid = jsonObject.getString("appid");
                                String kpgg = jsonObject.getString("kpgg");
                                String xmbcp = jsonObject.getString("xmbcp");
                                String jlsp = jsonObject.getString("jlsp");
                                String mbbanner = jsonObject.getString("mbbanner");
                                String zxrxxl = jsonObject.getString("zxrxxl");
                                // 开关后台控制
                                AdConfig mAdConfig = new AdConfig();
                                mAdConfig.setAdSwitch(adSwitch);
                                mAdConfig.setAdAppId(appid);
                                mAdConfig.setSplashId(kpgg);
                                mAdConfig.setChapinFull(xmbcp);
                                mAdConfig.setRewardVideoId(jlsp);
                                mAdConfig.setBannerId(mbbanner);
                                mAdConfig.setFeedAdId(zxrxxl);
                                // The config is stored before init so that AdShowUtils holds it.
                                // MainActivity later reads it back through getAdConfig to show its
                                // own ads.
                                AdShowUtils.getInstance().setAdConfig(getApplication(), mAdConfig);
                                // 初始化
                                AdShowUtils.AdInitStatus initStatus = AdShowUtils.getInstance().getInitStatus();
                                // The SDK is initialized only from UNINIT or INIT_ERROR, so a
                                // failed init is tried again on the next fetch. Any other status
                                // skips init.
                                if (initStatus == AdShowUtils.AdInitStatus.INIT_ERROR || initStatus == AdShowUtils.AdInitStatus.UNINIT) {
                                    AdShowUtils.getInstance().initAdSdk(getApplication(), false, mAdConfig, "古诗文全集", new TTAdSdk.InitCallback() {
                                        @Override
                                        public void success() {
                                            //初始化成功
                                            AdShowUtils.getInstance().initStatus = AdShowUtils.AdInitStatus.INIT_ED;
                                            // The splash ad is shown only after init succeeds. On
                                            // failure the status is marked INIT_ERROR and the
                                            // main screen opens without it.
                                            AdShowUtils.getInstance().showSplashAd(launcherActivity, binding.layoutAd, mAdConfig);
                                            LogUtils.d("success");
                                        }

                                        @Override
                                        public void fail(int code, String msg) {
                                            //初始化失败
                                            AdShowUtils.getInstance().initStatus = AdShowUtils.AdInitStatus.INIT_ERROR;
                                            LogUtils.d("fail");
                                            toMain();
                                        }
                                    });
                                } else { // 初始化成功
                                    // With any other init status, the splash ad is shown at once
                                    // with the freshly fetched config.
                                    AdShowUtils.getInstance().showSplashAd(launcherActivity, binding.layoutAd, mAdConfig);
                                }
                            }else {
                                LogUtils.d("后台未配置数据");
                                // A reply with an empty data array carries no ad settings, so the
                                // main screen opens without ads.
                                toMain();
                            }
                        } catch (IOException e) {
                            // Read and parse failures, like onError below, skip ads and open the
                            // main screen.
                            e.printStackTrace();
                            toMain();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            toMain();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        toMain();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
