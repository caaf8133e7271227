/*
 * Exercises SearchActivity under Robolectric. search() builds a fresh activity, types a key into
 * et_key and taps tv_search, and page() switches to one of the three result tabs and returns that
 * page's list. The single test checks four things in turn: an empty key is refused with a toast, a
 * matching key fills three pages that each open their own detail activity, a recreation restores
 * the results, and a key with no match shows the error image on every page.
 */
package com.fenronor.learn.ui.mime.search;

import static com.fenronor.learn.TestUtil.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.fenronor.learn.R;
import com.fenronor.learn.ui.mime.content.ContentAuthorShowActivity;
import com.fenronor.learn.ui.mime.content.ContentMJShowActivity;
import com.fenronor.learn.ui.mime.content.ContentShowActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    /**
     * Replaced by each search() call, so every later step reads the newest activity.
     */
    private ActivityController<SearchActivity> controller;
    private SearchActivity activity;

    private void search(String key) {
        // Each search builds a new activity instead of reusing the last one, so one search's
        // results cannot leak into the next.
        controller = Robolectric.buildActivity(SearchActivity.class).setup();
        activity = controller.get();
        ((EditText) activity.findViewById(R.id.et_key)).setText(key);
        activity.findViewById(R.id.tv_search).performClick();
    }

    // taps result tab i and gives its page's list
    private RecyclerView page(int i) {
        // Index i selects tv_one, tv_two or tv_three, so only 0 to 2 are valid.
        activity.findViewById(new int[]{R.id.tv_one, R.id.tv_two, R.id.tv_three}[i]).performClick();
        // Idling lets the pager create the page's fragment before it is looked up by tag; a page
        // not yet created would give a null fragment here.
        shadowOf(Looper.getMainLooper()).idle();
        // FragmentStateAdapter tags page i "f" + i
        return activity.getSupportFragmentManager().findFragmentByTag("f" + i).getView().findViewById(R.id.ry);
    }

    @Test
    public void searchFillsThreePagesShowsErrorOnNoMatchAndRefusesEmptyKey() throws Exception {
        // A key of a single space counts as empty: it raises the toast and the pager is never
        // given an adapter.
        search(" ");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertNull(((ViewPager2) activity.findViewById(R.id.vp)).getAdapter());

        search("韩愈");
        // Worked example: for the key 韩愈 the three pages hold 1, 3 and 1 results, and page i's
        // first row must read firsts[i] and open details[i].
        int[] counts = {1, 3, 1};
        String[] firsts = {"马说", "世有伯乐，然后有千里马。千里马常有，而伯乐不常有。", "韩愈"};
        Class<?>[] details = {ContentShowActivity.class, ContentMJShowActivity.class, ContentAuthorShowActivity.class};
        for (int i = 0; i < 3; i++) {
            RecyclerView ry = page(i);
            int n = counts[i];
            // n copies counts[i] because the lambda can capture only an effectively final value.
            idleUntil(() -> ry.getAdapter().getItemCount() == n && ry.getChildCount() > 0);
            View row = ry.findViewHolderForAdapterPosition(0).itemView;
            assertEquals(firsts[i], ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
            row.performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(details[i].getName(), intent.getComponent().getClassName());
            assertNotNull(intent.getSerializableExtra("data"));
        }
        // a rotation restores the result pages with their kind and key
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // Only the third page, tagged "f2", is checked after recreation; its count of 1 matching
        // the earlier search shows both its kind and the key came back.
        RecyclerView restored = controller.get().getSupportFragmentManager().findFragmentByTag("f2").getView().findViewById(R.id.ry);
        idleUntil(() -> restored.getAdapter().getItemCount() == 1);

        search("xyz");
        for (int i = 0; i < 3; i++) {
            RecyclerView ry = page(i);
            // The error image sits beside the list, so it is found through the list's parent.
            View error = ((View) ry.getParent()).findViewById(R.id.iv_error);
            idleUntil(() -> error.getVisibility() == View.VISIBLE);
            // With no match each page keeps an adapter, but an empty one.
            assertEquals(0, ry.getAdapter().getItemCount());
        }
    }
}
