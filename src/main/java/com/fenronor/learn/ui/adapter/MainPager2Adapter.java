/*
 * Serves a fixed list of ready-made fragments to a ViewPager2, one page per entry, and offers a
 * helper that links a row of text tabs to a pager. Tab i maps to page i, so callers pass tabs in
 * the same order as their fragments.
 */
package com.fenronor.learn.ui.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class MainPager2Adapter extends FragmentStateAdapter {
    private List<Fragment> list;

    public MainPager2Adapter(FragmentActivity activity, List<Fragment> list) {
        super(activity);
        this.list = list;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return list.get(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    // Text tabs over a ViewPager2: a tap turns the page, a page change marks its tab.
    public static void bindTabs(ViewPager2 vp, TextView... tabs) {
        for (int i = 0; i < tabs.length; i++) {
            // Copies the loop index into an effectively final local so each lambda keeps its own
            // page number.
            int p = i;
            tabs[i].setOnClickListener(v -> vp.setCurrentItem(p));
        }
        vp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < tabs.length; i++) {
                    // Colours every tab on each page change: the first colour goes to the tab
                    // whose index equals the new position, the second to all others.
                    tabs[i].setTextColor(i == position ? 0xFFE6772E : 0xFF333333);
                }
            }
        });
    }
}
