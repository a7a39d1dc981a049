package unnamed;

import static org.junit.Assert.*;

import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import apps.allworld.translatenow.models.DaoMaster;
import apps.allworld.translatenow.models.DaoSession;
import apps.allworld.translatenow.models.HistoryRecord;
import apps.allworld.translatenow.models.HistoryRecordDao;
import apps.allworld.translatenow.ui.fragmens.SavedFragment;

import io.reactivex.plugins.RxJavaPlugins;

import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class HistoryManagerTest {

    @Before
    public void freshManager() {
        HistoryManager.instance = null;
        HistoryManager.daoSession = null;
    }

    private static HistoryRecord record(long date, String text, int isFav) {
        return new HistoryRecord(date, text, text == null ? null : text + "!", "en", "fr", null, isFav, 1);
    }

    /** The rows as stored, read past the session's identity scope. */
    private static List<HistoryRecord> stored() {
        HistoryManager.daoSession.clear();
        return HistoryManager.daoSession.getHistoryRecordDao().queryBuilder().orderBy(HistoryRecordDao.Properties.Date)
                .build().list();
    }

    @Test
    public void saveThenLoadTheNewestAndReplaceBySameDate() {
        HistoryManager.saveRecord(record(100, "a", 0));
        HistoryManager.saveRecord(record(300, "c", 0));
        HistoryManager.saveRecord(record(200, "b", 0));
        List<HistoryRecord> newest = HistoryManager.loadRecords();
        assertEquals(1, newest.size());
        assertEquals(300, newest.get(0).date);
        assertEquals("c", newest.get(0).from_text);

        HistoryManager.saveRecord(record(300, "again", 0));
        assertEquals(3, stored().size());
        assertEquals("again", HistoryManager.loadRecords().get(0).from_text);
    }

    @Test
    public void homeAndSavedQueriesAsTheScreensRunThem() {
        for (int i = 1; i <= 25; i++) {
            HistoryManager.saveRecord(record(i * 10, "t" + i, i % 3 == 0 ? 1 : 0));
        }
        // HomeFragment: the 20 latest, newest first
        HistoryManager.getInstance();
        QueryBuilder queryBuilder = HistoryManager.daoSession.getHistoryRecordDao().queryBuilder();
        queryBuilder.orderDesc(HistoryRecordDao.Properties.Date);
        queryBuilder.limit = 20;
        List<HistoryRecord> home = queryBuilder.build().list();
        assertEquals(20, home.size());
        assertEquals(250, home.get(0).date);
        assertEquals(60, home.get(19).date);

        // The Saved tab runs its own favourites query (IS_FAV = 1, by date) and lists the rows;
        // its IO work runs in place here, its results arrive through the main looper.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io.reactivex.schedulers.Schedulers.trampoline());
        SavedFragment saved = new SavedFragment();
        try {
            AppCompatActivity host = Robolectric.setupActivity(AppCompatActivity.class);
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, saved).commitNow();
            saved.mNoSavedview.setVisibility(View.VISIBLE);
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            RxJavaPlugins.reset();
        }
        assertEquals(8, saved.mListview.getAdapter().getItemCount());
        for (int i = 0; i < saved.records.size(); i++) {
            assertEquals((i + 1) * 30, saved.records.get(i).date);
        }
        assertEquals(View.GONE, saved.mNoSavedview.getVisibility());
    }

    @Test
    public void updateRecordPersistsIsFavAndNullTextsStayNull() {
        HistoryManager.saveRecord(record(1, "full", 0));
        HistoryRecord empty = record(2, null, 0);
        HistoryManager.saveRecord(empty); // same compiled statement: the earlier texts must not stay bound
        empty.setIsFav(1);
        HistoryManager.updateRecord(empty);

        HistoryRecord back = stored().get(1);
        assertNotSame(empty, back);
        assertEquals(2, back.date);
        assertEquals(1, back.isFav);
        assertNull(back.from_text);
        assertNull(back.to_text);
        assertNull(back.image_path);
        assertEquals("en", back.from_lang);
    }

    @Test
    public void sessionScopeAndDevOpenHelperUpgrade() {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(RuntimeEnvironment.getApplication(), "dev_db");
        SQLiteDatabaseWrapper db = helper.getWritableDb();
        HistoryRecordDao scoped = new DaoMaster(db).newSession(IdentityScopeType.Session).getHistoryRecordDao();
        HistoryRecord saved = record(5, "k", 0);
        scoped.insertOrReplace(saved);
        assertSame(saved, scoped.queryBuilder().build().list().get(0));

        DaoSession none = new DaoMaster(db).newSession(IdentityScopeType.None);
        HistoryRecord a = none.getHistoryRecordDao().queryBuilder().build().list().get(0);
        HistoryRecord b = none.getHistoryRecordDao().queryBuilder().build().list().get(0);
        assertNotSame(a, b);
        assertEquals("k", b.from_text);

        helper.onUpgrade(db.getRawDatabase(), 1, 2);
        try (Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM HISTORY_RECORD", null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals(0, cursor.getInt(0));
        }
        helper.close();
    }

    /** Issue 9: PerThreadStatementCache gives each thread its own statement with fresh arguments. */
    @Test
    public void eachThreadGetsItsOwnQueryWithFreshArguments() throws Exception {
        HistoryManager.getInstance();
        HistoryRecordDao dao = HistoryManager.daoSession.getHistoryRecordDao();
        CompiledQuery.CompiledQueryBuilder<HistoryRecord> builder = new CompiledQuery.CompiledQueryBuilder<>(
                dao, "SELECT * FROM HISTORY_RECORD WHERE IS_FAV=?", new String[]{"1"}, -1, -1);
        CompiledQuery<HistoryRecord> mine = builder.statement();
        mine.args[0] = "0";
        assertSame(mine, builder.statement());
        assertEquals("1", mine.args[0]);

        AtomicReference<CompiledQuery<HistoryRecord>> other = new AtomicReference<>();
        Thread thread = new Thread(() -> other.set(builder.statement()));
        thread.start();
        thread.join();
        assertNotSame(mine, other.get());
        assertNotSame(mine.args, other.get().args);
        assertEquals("1", other.get().args[0]);
        assertSame(thread, other.get().ownerThread);
    }
}
