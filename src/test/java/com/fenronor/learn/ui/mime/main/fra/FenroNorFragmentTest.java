/*
 * Drives one kind's list and its category filter through Robolectric, both inside MainActivity's
 * second tab and inside MoreActivity. lists() collects the views of every attached
 * FenroNorFragment. check() first waits for the whole list, opens the filter with iv_sx and has
 * pick() choose a category in the latest popup. It then waits for the narrowed list, reads its
 * first row and taps it to see which detail activity it starts. The MoreActivity test also
 * recreates the activity and counts the restored fragments and their rows.
 */
package com.fenronor.learn.ui.mime.main.fra;

import static com.fenronor.learn.TestUtil.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fenronor.learn.R;
import com.fenronor.learn.common.VtbConstants;
import com.fenronor.learn.ui.mime.content.ContentMJShowActivity;
import com.fenronor.learn.ui.mime.content.ContentShowActivity;
import com.fenronor.learn.ui.mime.main.MainActivity;
import com.fenronor.learn.ui.mime.more.MoreActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

// The list of one kind with its category filter, in tab two and in MoreActivity.
@RunWith(RobolectricTestRunner.class)
public class FenroNorFragmentTest {

    private static List<View> lists(FragmentActivity activity) {
        // Idling first lets pending fragment transactions commit, so fragments added by a tab
        // click or by setup are already in the manager's list.
        shadowOf(Looper.getMainLooper()).idle();
        List<View> views = new ArrayList<>();
        // Callers pick a list by index, so they depend on the order getFragments() returns.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Fragments of other types are skipped, and a FenroNorFragment whose view is not yet
            // created would add null.
            if (f instanceof FenroNorFragment) views.add(f.getView());
        }
        return views;
    }

    // picks the category in the SingleSelectedPop that the filter button opened
    private static void pick(String category) throws InterruptedException {
        // A one-slot array lets the lambda keep the popup it found, since a captured local must be
        // effectively final.
        PopupWindow[] pop = new PopupWindow[1];
        // Waits until the latest popup is showing and has at least one child, so the category rows
        // exist before they are searched by text.
        idleUntil(() -> (pop[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null && pop[0].isShowing()
                && ((ViewGroup) pop[0].getContentView()).getChildCount() > 0);
        ArrayList<View> rows = new ArrayList<>();
        // findViewsWithText matches any row whose text contains the category, ignoring case, and
        // get(0) throws if no row does.
        pop[0].getContentView().findViewsWithText(rows, category, View.FIND_VIEWS_WITH_TEXT);
        rows.get(0).performClick();
    }

    // whole list of `all` rows; filtering by category leaves n rows, the first one `first`, which opens its detail
    private static void check(FragmentActivity activity, View list, int all, String category, int n, String first,
                              Class<?> detail) throws InterruptedException {
        RecyclerView ry = list.findViewById(R.id.ry);
        // Waiting for both the full count and a laid-out child makes sure the filter is opened
        // only after the list has loaded and rendered.
        idleUntil(() -> ry.getAdapter().getItemCount() == all && ry.getChildCount() > 0);
        list.findViewById(R.id.iv_sx).performClick();
        pick(category);
        // Position lookups can be out of date while adapter updates are pending, so the wait holds
        // until none remain.
        idleUntil(() -> ry.getAdapter().getItemCount() == n && !ry.hasPendingAdapterUpdates());
        View row = ry.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(first, ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        row.performClick();
        // getNextStartedActivity takes the intent the row click recorded, and the row must pass
        // its item as a Serializable under "data".
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(detail.getName(), intent.getComponent().getClassName());
        assertNotNull(intent.getSerializableExtra("data"));
    }

    @Test
    public void tabTwoShowsEachKindAndFiltersItByCategory() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_two).performClick();
        List<View> lists = lists(main);
        // The first kind shows 6 items, and the category 寓言故事 leaves 2 of them, with 学弈 first,
        // which opens ContentShowActivity.
        check(main, lists.get(0), 6, "寓言故事", 2, "学弈", ContentShowActivity.class);
        main.findViewById(R.id.tv_two).performClick();
        // The lists are collected again after the switch, and the second one holds the second
        // kind: 8 items, narrowed to 3 by 修身.
        check(main, lists(main).get(1), 8, "修身", 3, "山不在高，有仙则名。水不在深，有龙则灵。", ContentMJShowActivity.class);
    }

    @Test
    public void moreShowsTheKindItIsGivenWithTheFilter() throws Exception {
        // MoreActivity takes its kind from the "type" extra, here the second entry of
        // VtbConstants.TAB_TWO, the same 8-item kind the tab test filters.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoreActivity.class).putExtra("type", VtbConstants.TAB_TWO[1]);
        ActivityController<MoreActivity> controller = Robolectric.buildActivity(MoreActivity.class, intent).setup();
        check(controller.get(), lists(controller.get()).get(0), 8, "人才", 1, "世有伯乐，然后有千里马。千里马常有，而伯乐不常有。", ContentMJShowActivity.class);
        // a rotation restores the page, still of its kind, and only once
        controller.recreate();
        List<View> restored = lists(controller.get());
        // Exactly one fragment after recreation shows the restored page is not added a second time
        // beside a new one.
        assertEquals(1, restored.size());
        RecyclerView ry = restored.get(0).findViewById(R.id.ry);
        // A count of 8 shows the restored fragment kept its kind and reloaded the whole list.
        idleUntil(() -> ry.getAdapter().getItemCount() == 8);
    }
}
