/*
 * Drives the three detail screens and the collection screen against the real database. Detail
 * screens get an entity in the data extra and must show its name, author line and text, and their
 * collect button must write the flag through the DAO. The collection screen must list collected
 * rows, open them, and drop one that was uncollected elsewhere once it resumes. Each test puts
 * back the rows it touched in a finally block.
 */
package com.fenronor.learn.ui.mime.content;

import static com.fenronor.learn.TestUtil.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenronor.learn.R;
import com.fenronor.learn.dao.MyDatabase;
import com.fenronor.learn.model.AuthorEntity;
import com.fenronor.learn.model.MingjuEntity;
import com.fenronor.learn.model.WenyanwenEntity;
import com.fenronor.learn.ui.mime.collection.CollectionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.Serializable;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

// The detail screens and the collection they fill.
@RunWith(RobolectricTestRunner.class)
public class ContentShowActivityTest {
    /**
     * Used by the helpers and both tests; its stored rows outlive each test, hence the resets.
     */
    private final MyDatabase db = MyDatabase.getGushiwenDatabase(RuntimeEnvironment.getApplication());

    // Room refuses the main thread, which runs the test
    private static <T> T io(Callable<T> c) {
        try {
            return Executors.newSingleThreadExecutor().submit(c).get();
        } catch (Exception e) {
            // Unchecked so it can run inside lambdas such as idleUntil's BooleanSupplier, which
            // cannot throw checked exceptions.
            throw new RuntimeException(e);
        }
    }

    // stores the rows' collected flag; false leaves them as the seed has them
    private void store(boolean collected, WenyanwenEntity w, MingjuEntity m) {
        w.setCollected(collected);
        m.setCollected(collected);
        // Both updates run in one worker call, off the main thread.
        io(() -> { db.wenyanwenEntityDao().update(w); db.mingjuEntityDao().update(m); return null; });
    }

    // opens the detail screen for data and checks the texts it shows
    private static Activity open(Class<? extends Activity> screen, Serializable data, String... texts) {
        Activity a = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("data", data)).setup().get();
        // Ids of the name, author and content views; texts needs at least three values in that
        // order, or the loop throws ArrayIndexOutOfBoundsException.
        int[] ids = {R.id.tv_name, R.id.tv_author, R.id.tv_content};
        for (int i = 0; i < 3; i++) assertEquals(texts[i], ((TextView) a.findViewById(ids[i])).getText().toString());
        return a;
    }

    @Test
    public void detailsShowTheirEntityAndCollectIntoTheDatabase() throws Exception {
        WenyanwenEntity w = io(() -> db.wenyanwenEntityDao().search("韩愈").get(0));
        MingjuEntity m = io(() -> db.mingjuEntityDao().search("韩愈").get(0));
        AuthorEntity au = io(() -> db.authorEntityDao().search("韩愈").get(0));
        try {
            // Each detail screen opens with the entity found by the shared search term, and its
            // collect button is tapped at once.
            open(ContentShowActivity.class, w, "马说", "唐 · 韩愈", w.getContent()).findViewById(R.id.tv_collect).performClick();
            open(ContentMJShowActivity.class, m, "《马说》", "韩愈", m.getContent()).findViewById(R.id.tv_collect).performClick();
            // The write happens off the main thread, so the test polls the database until both
            // rows read as collected, or fails after ten seconds.
            idleUntil(() -> io(() -> db.wenyanwenEntityDao().search("韩愈").get(0).isCollected() && db.mingjuEntityDao().search("韩愈").get(0).isCollected()));

            Activity c = open(ContentAuthorShowActivity.class, au, "韩愈", "唐", au.getIntroduction());
            // Author entries cannot be collected, so their screen hides the collect button
            // completely.
            assertEquals(View.GONE, c.findViewById(R.id.tv_collect).getVisibility());
        } finally {
            // Resets the flags even when an assertion fails, so the next test starts from
            // uncollected rows.
            store(false, w, m);
        }
    }

    @Test
    public void collectionListsCollectedOpensThemAndDropsAnUncollectedOne() throws Exception {
        // Uses index 1 of each kind, away from index 0, which MyDatabaseTest toggles.
        WenyanwenEntity w = io(() -> db.wenyanwenEntityDao().queryAll().get(1));
        MingjuEntity m = io(() -> db.mingjuEntityDao().queryAll().get(1));
        try {
            // Collected before the screen is built, so its first load already includes both rows.
            store(true, w, m);
            ActivityController<CollectionActivity> controller = Robolectric.buildActivity(CollectionActivity.class).setup();
            CollectionActivity collection = controller.get();
            RecyclerView ryW = collection.findViewById(R.id.ry_wyw), ryM = collection.findViewById(R.id.ry_mj);
            // Exactly one child in each list means only these two rows are collected; another
            // collected row left behind would fail this.
            idleUntil(() -> ryW.getChildCount() == 1 && ryM.getChildCount() == 1);

            ryM.getChildAt(0).performClick();
            // getNextStartedActivity consumes the recorded intent, so each tap is checked against
            // the intent it alone produced.
            Intent intent = shadowOf(collection).getNextStartedActivity();
            assertEquals(ContentMJShowActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(m.getContent(), ((MingjuEntity) intent.getSerializableExtra("data")).getContent());
            ryW.getChildAt(0).performClick();
            intent = shadowOf(collection).getNextStartedActivity();
            assertEquals(w.getTitle(), ((WenyanwenEntity) intent.getSerializableExtra("data")).getTitle());

            // uncollect it on its detail screen, then return
            Robolectric.buildActivity(ContentShowActivity.class, intent).setup().get().findViewById(R.id.tv_collect).performClick();
            // Waits until the work's cleared flag has been written.
            idleUntil(() -> io(db.wenyanwenEntityDao()::queryCollected).isEmpty());
            // Pausing and resuming makes the collection screen reload, after which the work list
            // is empty and the line list keeps its one row.
            controller.pause().resume();
            idleUntil(() -> ryW.getAdapter().getItemCount() == 0);
            assertEquals(1, ryM.getAdapter().getItemCount());
        } finally {
            store(false, w, m);
        }
    }
}
