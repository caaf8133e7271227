/*
 * Checks the main screen: a ViewPager2 of four pages kept in step with four radio buttons, the
 * home page's two short lists and its more and search entries, the author tab, and the mine page's
 * rows and ad switch. Helpers build a fresh MainActivity, pick a page fragment by class, wait for
 * list rows to bind, and tap views while checking which activity each tap started.
 */
package com.fenronor.learn.ui.mime.main;

import static com.fenronor.learn.TestUtil.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.fenronor.learn.R;
import com.fenronor.learn.common.VtbConstants;
import com.fenronor.learn.model.AuthorEntity;
import com.fenronor.learn.model.MingjuEntity;
import com.fenronor.learn.model.WenyanwenEntity;
import com.fenronor.learn.ui.mime.collection.CollectionActivity;
import com.fenronor.learn.ui.mime.content.ContentAuthorShowActivity;
import com.fenronor.learn.ui.mime.content.ContentMJShowActivity;
import com.fenronor.learn.ui.mime.content.ContentShowActivity;
import com.fenronor.learn.ui.mime.main.fra.MyMainFragment;
import com.fenronor.learn.ui.mime.main.fra.OneMainFragment;
import com.fenronor.learn.ui.mime.main.fra.ThreeMainFragment;
import com.fenronor.learn.ui.mime.more.MoreActivity;
import com.fenronor.learn.ui.mime.search.SearchActivity;
import com.talvara.common.baseUi.AboutActivity;
import com.talvara.common.baseUi.FeedbackActivity;
import com.talvara.common.baseUi.UserPrivacyOrAgreementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    /**
     * Builds a new activity on each call and replaces the field, so tap() then checks the newest
     * one; returns null if no attached fragment is of that class.
     */
    private View start(Class<? extends Fragment> page) {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs pending main-looper tasks so ViewPager2 has attached its page fragments before they
        // are searched.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) return f.getView();
        }
        return null;
    }

    private RecyclerView rows(View page, int id, int n) throws InterruptedException {
        RecyclerView ry = page.findViewById(id);
        // Waits for both the adapter count, filled after a database load, and at least one
        // laid-out child, so findViewHolderForAdapterPosition has holders to return.
        idleUntil(() -> ry.getAdapter().getItemCount() == n && ry.getChildCount() > 0);
        return ry;
    }

    private String text(RecyclerView ry, int row) {
        // Works only for rows already laid out; an off-screen row has no holder and this throws
        // NullPointerException.
        return ((TextView) ry.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tv_name)).getText().toString();
    }

    // taps the view and returns the screen it opened
    private Intent tap(View v, Class<?> screen) {
        v.performClick();
        // The click must start its activity before returning, since the intent is read at once
        // with no polling.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private Intent tapRow(RecyclerView ry, int row, Class<?> screen) {
        return tap(ry.findViewHolderForAdapterPosition(row).itemView, screen);
    }

    @Test
    public void fourPagesInStepWithTheRadioButtons() {
        start(MyMainFragment.class);
        ViewPager2 pager = activity.findViewById(R.id.main_page);
        assertEquals(4, pager.getAdapter().getItemCount());
        int[] buttons = {R.id.rb_one, R.id.rb_two, R.id.rb_three, R.id.rb_my};
        // Ending on 0 after the others shows that a click can move back to the first page too.
        for (int i : new int[]{1, 2, 3, 0}) {
            activity.findViewById(buttons[i]).performClick();
            assertEquals(i, pager.getCurrentItem());
        }
        // The other direction: setting the page directly must check only its own button, and the
        // idle lets the page-change callback run first.
        for (int i : new int[]{2, 3, 1, 0}) {
            pager.setCurrentItem(i);
            shadowOf(Looper.getMainLooper()).idle();
            for (int b = 0; b < 4; b++) {
                assertEquals(b == i, ((CompoundButton) activity.findViewById(buttons[b])).isChecked());
            }
        }
    }

    @Test
    public void homeShowsThreeOfEachAndOpensDetailMoreAndSearch() throws Exception {
        View home = start(OneMainFragment.class);
        RecyclerView wyw = rows(home, R.id.ry_one, 3), mj = rows(home, R.id.ry_two, 3);
        // The first work in the home list, fixed by the seed data's order.
        assertEquals("陋室铭", text(wyw, 0));
        // The tapped row must pass in the data extra the same work it displays.
        assertEquals(text(wyw, 2), ((WenyanwenEntity) tapRow(wyw, 2, ContentShowActivity.class).getSerializableExtra("data")).getTitle());
        assertEquals(text(mj, 1), ((MingjuEntity) tapRow(mj, 1, ContentMJShowActivity.class).getSerializableExtra("data")).getContent());
        assertEquals(VtbConstants.TAB_TWO[0], tap(home.findViewById(R.id.iv_more_one), MoreActivity.class).getStringExtra("type"));
        assertEquals(VtbConstants.TAB_TWO[1], tap(home.findViewById(R.id.iv_more_two), MoreActivity.class).getStringExtra("type"));
        tap(home.findViewById(R.id.ll_search), SearchActivity.class);
    }

    @Test
    public void tabThreeListsAuthorsAndOpensOne() throws Exception {
        // Seven authors are expected, with the searched author in the third row, at position 2.
        RecyclerView ry = rows(start(ThreeMainFragment.class), R.id.ry, 7);
        assertEquals("韩愈", text(ry, 2));
        assertEquals("韩愈", ((AuthorEntity) tapRow(ry, 2, ContentAuthorShowActivity.class).getSerializableExtra("data")).getName());
    }

    @Test
    public void mineRowsOpenTheirScreensAndTheSwitchIsKept() {
        View mine = start(MyMainFragment.class);
        tap(mine.findViewById(R.id.ll_mine_message), FeedbackActivity.class);
        tap(mine.findViewById(R.id.ll_mine_collection), CollectionActivity.class);
        tap(mine.findViewById(R.id.ll_mine_about_us), AboutActivity.class);
        assertEquals(UserPrivacyOrAgreementActivity.PRIVACY.privacy.name(),
                tap(mine.findViewById(R.id.ll_mine_yinsi), UserPrivacyOrAgreementActivity.class).getStringExtra("type"));
        assertEquals(UserPrivacyOrAgreementActivity.PRIVACY.agreement.name(),
                tap(mine.findViewById(R.id.ll_mine_tiaokuan), UserPrivacyOrAgreementActivity.class).getStringExtra("type"));

        CompoundButton sw = mine.findViewById(R.id.ad_switch);
        // Records the switch state, toggles it, then builds a fresh activity to confirm the new
        // state was stored and not only shown.
        boolean was = sw.isChecked();
        sw.performClick();
        assertNotEquals(was, ((CompoundButton) start(MyMainFragment.class).findViewById(R.id.ad_switch)).isChecked());
    }
}
