/*
 * Sets up the SQLite schema for the single HISTORY_RECORD table and hands out DaoSession objects
 * over a database. A DaoMaster wraps an open database at SCHEMA_VERSION and registers
 * HistoryRecordDao, and newSession builds a DaoSession from those registered configs. OpenHelper
 * creates the table through createAllTables. DevOpenHelper handles a version upgrade by dropping
 * the table and rebuilding it, so stored rows are lost. newDevSession chains these steps: it opens
 * a writable database through DevOpenHelper, wraps it in a DaoMaster and starts a session.
 */
package apps.allworld.translatenow.models;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

import unnamed.AbstractDaoMaster;
import unnamed.Database;
import unnamed.DatabaseOpenHelper;
import unnamed.SQLiteDatabaseWrapper;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Both the master and the open helpers use this value. Raising it makes
     * DevOpenHelper.onUpgrade run on existing databases, which wipes the history table.
     */
    public static final int SCHEMA_VERSION = 1;

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the Android database in the Database type so that both constructors share one
        // path.
        this(new SQLiteDatabaseWrapper(db));
    }
    
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // DaoSession looks up HistoryRecordDao.class in daoConfigMap, so the DAO class must be
        // registered here before any session is created.
        registerDaoClass(HistoryRecordDao.class);
    }
    
    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        HistoryRecordDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        HistoryRecordDao.dropTable(db, ifExists);
    }

    /** Opens the database with a {@link DevOpenHelper} and starts a new session on it. */
    public static DaoSession newDevSession(Context context, String name) {
        Database db = new DevOpenHelper(context, name).getWritableDb();
        return new DaoMaster(db).newSession();
    }
    
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // No IF NOT EXISTS clause is used here, so running this on a database that already
            // holds HISTORY_RECORD raises an SQL error.
            DaoMaster.createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }
        
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Passing ifExists as true keeps the upgrade from failing when the table is absent.
            // Every row is dropped whatever oldVersion is, and onCreate then rebuilds an empty
            // table.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    @Override
    public DaoSession newSession() {
        // The default session uses IdentityScopeType.Session, so DaoSession attaches an identity
        // scope to the history DAO config.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
