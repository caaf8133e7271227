/*
 * Checks the seeded Room database through its three DAOs: row limits, category lists and filters,
 * search across works, lines and authors, and the collected flag round trip. Each query runs on a
 * worker thread, and every flag the test changes is set back afterwards.
 */
package com.fenronor.learn.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenronor.learn.model.MingjuEntity;
import com.fenronor.learn.model.WenyanwenEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class MyDatabaseTest {
    // Room refuses the main thread, which runs the test
    private static <T> T io(Callable<T> c) throws Exception {
        // Blocks on get, so each DAO call finishes before the next statement, and its failures
        // come back wrapped in ExecutionException.
        return Executors.newSingleThreadExecutor().submit(c).get();
    }

    @Test
    public void seededDaos() throws Exception {
        // The assertions below rely on rows already being present, such as at least three of each
        // kind and two categories per kind.
        MyDatabase db = MyDatabase.getGushiwenDatabase(RuntimeEnvironment.getApplication());
        WenyanwenEntityDao w = db.wenyanwenEntityDao();
        MingjuEntityDao m = db.mingjuEntityDao();
        AuthorEntityDao a = db.authorEntityDao();

        List<WenyanwenEntity> all = io(w::queryAll);
        assertTrue(io(() -> w.queryWithLimit(3).size() == 3 && m.queryWithLimit(3).size() == 3));
        // The collected checks below start from the first work being uncollected.
        assertFalse(all.get(0).isCollected());

        // categories; a filter gives only its own rows
        List<String> cats = io(w::queryCategories);
        assertTrue(cats.size() >= 2 && io(m::queryCategories).size() >= 2);
        List<WenyanwenEntity> byCat = io(() -> w.queryByCategory(cats.get(0)));
        // A proper subset: the first category has rows but not all of them, which shows the filter
        // excludes the others.
        assertTrue(byCat.size() > 0 && byCat.size() < all.size());
        for (WenyanwenEntity e : byCat) assertEquals(cats.get(0), e.getCategory());
        String mCat = io(m::queryAll).get(0).getCategory();
        for (MingjuEntity e : io(() -> m.queryByCategory(mCat))) assertEquals(mCat, e.getCategory());

        // search: 韩愈 is in all three kinds; xyz is in none
        assertEquals("马说", io(() -> w.search("韩愈")).get(0).getTitle());
        assertEquals("《马说》", io(() -> m.search("韩愈")).get(0).getSource());
        assertEquals("韩愈", io(() -> a.search("韩愈")).get(0).getName());
        assertTrue(io(() -> w.search("xyz").isEmpty() && m.search("xyz").isEmpty() && a.search("xyz").isEmpty()));

        // collected: set, listed, cleared; left as found
        WenyanwenEntity wy = all.get(0);
        wy.setCollected(true);
        io(() -> { w.update(wy); return null; });
        // Expects this row first, which holds while no other work is collected.
        assertEquals(wy.getTitle(), io(w::queryCollected).get(0).getTitle());
        wy.setCollected(false);
        io(() -> { w.update(wy); return null; });
        // Clearing the flag must empty the list again, which also leaves the row as the seed had
        // it for later tests.
        assertTrue(io(w::queryCollected).isEmpty());
        MingjuEntity line = io(m::queryAll).get(0);
        line.setCollected(true);
        io(() -> { m.update(line); return null; });
        assertEquals(line.getContent(), io(m::queryCollected).get(0).getContent());
        line.setCollected(false);
        io(() -> { m.update(line); return null; });
    }
}
