/*
 * Hosts four fragment pages in a ViewPager2 kept in step with four radio buttons. It also shows an
 * interstitial and a banner ad using the ad config the launcher stored. Pages and buttons line up
 * through two lists filled in the same order, so a swipe checks the matching button and a checked
 * button moves the pager. The shared check listener is detached while a swipe updates a button,
 * which stops the two sides from triggering each other.
 */
package com.fenronor.learn.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.fenronor.learn.R;
import com.fenronor.learn.ad.AdConfig;
import com.fenronor.learn.ad.AdShowUtils;
import com.fenronor.learn.databinding.ActivityMainBinding;
import com.fenronor.learn.ui.adapter.MainPager2Adapter;
import com.fenronor.learn.ui.mime.main.fra.MyMainFragment;
import com.fenronor.learn.ui.mime.main.fra.OneMainFragment;
import com.fenronor.learn.ui.mime.main.fra.ThreeMainFragment;
import com.fenronor.learn.ui.mime.main.fra.TwoMainFragment;
import com.talvara.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainContract.Presenter> implements MainContract.View {

    /**
     * Passed to the ad calls as this screen's tag.
     */
    private String TAG = MainActivity.class.getSimpleName();
    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private ThreeMainFragment threeFra;
    private MyMainFragment myFra;

    /**
     * Kept in the same order as mFragmentList: index i here is the button for page i, which
     * onPageSelected relies on.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();

    List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {
        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        threeFra = ThreeMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();
        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(threeFra);
        mFragmentList.add(myFra);


        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbThree);
        radiobuttons.add(binding.rbMy);

        MainPager2Adapter mainPagerAdapter = new MainPager2Adapter(mContext, mFragmentList);
        // A limit of 4 with four pages keeps every fragment alive instead of recreating them on
        // swipes.
        binding.mainPage.setOffscreenPageLimit(4);//缓存4个页面
        binding.mainPage.setAdapter(mainPagerAdapter);

        //监听ViewPager滑动事件
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                RadioButton rb = radiobuttons.get(position);
                // Without detaching, setChecked would fire the listener and call setCurrentItem
                // again for the page already selected.
                rb.setOnCheckedChangeListener(null);//取消监听
                rb.setChecked(true);
                rb.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });

        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);

        // Reads back the config the launcher stored after its fetch, and both ads use it with this
        // screen's TAG.
        AdConfig adConfig = AdShowUtils.getInstance().getAdConfig(mContext);
        AdShowUtils.getInstance().showChapinAd(mContext, adConfig, TAG);

        AdShowUtils.getInstance().showBannerAd(mContext, binding.fragmentAd, adConfig, TAG);

    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void networkstateChange(boolean networkConnected) {

    }

    @Override
    public void onClickCallback(View v) {

    }

    /**
     * Assigned when the activity is constructed, so it is non-null by the time initView registers
     * it. Only a newly checked button moves the pager, and calls with b false are ignored. For
     * example, checking rb_three selects page 2.
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = (compoundButton, b) -> {
        if (b) {
            switch (compoundButton.getId()) {
                case R.id.rb_one:
                    binding.mainPage.setCurrentItem(0);
                    break;
                case R.id.rb_two:
                    binding.mainPage.setCurrentItem(1);
                    break;
                case R.id.rb_three:
                    binding.mainPage.setCurrentItem(2);
                    break;
                case R.id.rb_my:
                    binding.mainPage.setCurrentItem(3);
                    break;

            }
        }
    };
}
