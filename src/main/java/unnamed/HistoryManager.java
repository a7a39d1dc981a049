/*
 * Stores translation history in an SQLite database named translate_db through one lazily created
 * shared instance. Each static method first calls getInstance, whose first call builds the
 * instance; its constructor opens a writable database and keeps a session in the static
 * daoSession. The methods then work through that session's HistoryRecord DAO, and loadRecords
 * returns records newest first by Date.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import apps.allworld.translatenow.MyApplication;
import apps.allworld.translatenow.models.DaoMaster;
import apps.allworld.translatenow.models.DaoSession;
import apps.allworld.translatenow.models.HistoryRecord;
import apps.allworld.translatenow.models.HistoryRecordDao;

import java.util.List;
import java.util.Objects;

public class HistoryManager {

  public static HistoryManager instance;

  public static DaoSession daoSession;

  /**
   * Errors are swallowed. daoSession then stays null, and saveRecord or loadRecords fail with
   * NullPointerException on first use.
   */
  public HistoryManager() {
    try {
      HistoryOpenHelper helper =
          new HistoryOpenHelper(MyApplication.helper.getApp().getApplicationContext(),
              "translate_db");
      SQLiteDatabaseWrapper db = helper.getWritableDb();
      daoSession = new DaoMaster(db).newSession();
    } catch (Exception e) {
    }
  }

  public static void saveRecord(HistoryRecord record) {
    // The returned instance itself is unused; the call only forces construction so that daoSession
    // gets set.
    Objects.requireNonNull(getInstance());
    // insertOrReplace overwrites an existing row with the same key instead of failing.
    daoSession.getHistoryRecordDao().insertOrReplace(record);
  }

  public static List<HistoryRecord> loadRecords() {
    Objects.requireNonNull(getInstance());
    QueryBuilder<HistoryRecord> queryBuilder =
        daoSession.getHistoryRecordDao().queryBuilder();
    // Sorting on Date descending puts the newest record first, so the limit keeps the latest ones.
    queryBuilder.orderDesc(HistoryRecordDao.Properties.Date);
    queryBuilder.limit = 1;  // Number of last records to be loaded

    return queryBuilder.build().list();
  }

  /** Writes the record's fields (e.g. a changed isFav) to the row with its date. */
  public static void updateRecord(HistoryRecord record) {
    Objects.requireNonNull(getInstance());
    daoSession.getHistoryRecordDao().update(record);
  }

  /**
   * Double-checked creation: the second null test inside the lock stops two threads that both saw
   * null from each building an instance.
   */
  public static HistoryManager getInstance() {
    if (instance == null) {
      synchronized (HistoryManager.class) {
        if (instance == null) {
          instance = new HistoryManager();
        }
      }
    }
    return instance;
  }

  public class HistoryOpenHelper extends DaoMaster.OpenHelper {

    public HistoryOpenHelper(Context context, String name) {
      super(context, name);
    }

    /**
     * Empty body: a schema version change leaves the existing tables as they are.
     */
    @Override public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
  }
}
