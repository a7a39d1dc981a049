/*
 * Tests HistoryManager's static save, load and update of history records, and the Saved tab that
 * lists favourites, under Robolectric. Each test drops the static manager and DAO session, so
 * nothing carries over from an earlier test. The stored helper reads rows through that session
 * after clearing its identity scope, so results reflect the database rather than objects already
 * in memory.
 */
package unnamed;

import static org.junit.Assert.*;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import apps.allworld.translatenow.R;
import apps.allworld.translatenow.models.HistoryRecord;
import apps.allworld.translatenow.models.HistoryRecordDao;
import apps.allworld.translatenow.ui.fragmens.SavedFragment;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HistoryManagerTest {

    @Before
    public void freshManager() {
        // Both are static, so they are nulled before each test.
        HistoryManager.instance = null;
        HistoryManager.daoSession = null;
    }

    private static HistoryRecord record(long date, String text, int isFav) {
        // to_text is the text followed by an exclamation mark, or null when the text is null; the
        // languages are en to fr.
        return new HistoryRecord(date, text, text == null ? null : text + "!", "en", "fr", null, isFav, 1);
    }

    /** The rows as stored, read past the session's identity scope. */
    private static List<HistoryRecord> stored() {
        // Without clearing, the DAO could return the very objects the test saved, hiding whether
        // fields were written.
        HistoryManager.daoSession.clear();
        return HistoryManager.daoSession.getHistoryRecordDao().queryBuilder().orderBy(HistoryRecordDao.Properties.Date)
                .build().list();
    }

    @Test
    public void saveThenLoadTheNewestAndReplaceBySameDate() {
        HistoryManager.saveRecord(record(100, "a", 0));
        HistoryManager.saveRecord(record(300, "c", 0));
        HistoryManager.saveRecord(record(200, "b", 0));
        // Only the newest record comes back: date 300, though 200 was saved last.
        List<HistoryRecord> newest = HistoryManager.loadRecords();
        assertEquals(1, newest.size());
        assertEquals(300, newest.get(0).date);
        assertEquals("c", newest.get(0).from_text);

        HistoryManager.saveRecord(record(300, "again", 0));
        // Saving date 300 again still leaves three rows, so a record with an existing date
        // replaces that row instead of adding one.
        assertEquals(3, stored().size());
        assertEquals("again", HistoryManager.loadRecords().get(0).from_text);
    }

    @Test
    public void savedTabListsTheFavouritesWithTheirIconAndDisposesItsLoadOnDestroy() {
        for (int i = 1; i <= 25; i++) {
            // Every third record is a favourite: dates 30, 60 and on up to 240, eight rows in all.
            HistoryManager.saveRecord(record(i * 10, "t" + i, i % 3 == 0 ? 1 : 0));
        }
        // The Saved tab runs its own favourites query (IS_FAV = 1, by date) and lists the rows;
        // its IO work runs in place here, its results arrive through the main looper.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io.reactivex.schedulers.Schedulers.trampoline());
        SavedFragment saved = new SavedFragment();
        AppCompatActivity host = Robolectric.setupActivity(AppCompatActivity.class);
        try {
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, saved).commitNow();
            // Forced visible, so the GONE checked below shows that the load hid it.
            saved.mNoSavedview.setVisibility(View.VISIBLE);
            // The list the adapter reads changes only on the main thread.
            assertTrue(saved.records.isEmpty());
            // Idling delivers the query's results on the main thread.
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            // Reset in finally, so later tests get the default IO scheduler.
            RxJavaPlugins.reset();
        }
        assertEquals(8, saved.mListview.getAdapter().getItemCount());
        for (int i = 0; i < saved.records.size(); i++) {
            // Rows are ascending by date, so row i has date (i + 1) * 30.
            assertEquals((i + 1) * 30, saved.records.get(i).date);
        }
        assertEquals(View.GONE, saved.mNoSavedview.getVisibility());
        ImageView icon = saved.mListview.getChildAt(0).findViewById(R.id.record_fav_icon);
        // Favourite rows show the fav_icon drawable.
        assertEquals(R.drawable.fav_icon, shadowOf(icon.getDrawable()).getCreatedFromResId());

        Disposable load = null;
        // The composite keeps its disposables in a hash table with empty slots; the last filled
        // slot is taken as the load.
        for (Object entry : saved.disposables.disposables.table) {
            if (entry != null) load = (Disposable) entry;
        }
        assertFalse(load.isDisposed());
        // Removing the fragment destroys it, which disposes the load.
        host.getSupportFragmentManager().beginTransaction().remove(saved).commitNow();
        assertTrue(load.isDisposed());
    }

    @Test
    public void updateRecordPersistsIsFavAndNullTextsStayNull() {
        HistoryManager.saveRecord(record(1, "full", 0));
        HistoryRecord empty = record(2, null, 0);
        HistoryManager.saveRecord(empty); // same compiled statement: the earlier texts must not stay bound
        empty.setIsFav(1);
        // updateRecord writes the changed isFav to the row with date 2.
        HistoryManager.updateRecord(empty);

        // Index 1, because stored orders rows by date.
        HistoryRecord back = stored().get(1);
        assertNotSame(empty, back);
        assertEquals(2, back.date);
        assertEquals(1, back.isFav);
        // The texts and image path stay null, and the language stays en, after the update.
        assertNull(back.from_text);
        assertNull(back.to_text);
        assertNull(back.image_path);
        assertEquals("en", back.from_lang);
    }
}
