/*
 * Opens the database through SQLiteOpenHelper and hands it out as SQLiteDatabaseWrapper; wrap
 * builds every wrapper, so a subclass can change the wrapper type in one place.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * An SQLiteOpenHelper whose callbacks also come as {@link Database}: the SQLiteDatabase ones hand
 * on to onCreate / onUpgrade(Database), which subclasses override.
 */
public abstract class DatabaseOpenHelper extends SQLiteOpenHelper {

    public DatabaseOpenHelper(Context context, String name, int version) {
        // A null factory makes SQLite use its default cursor factory.
        this(context, name, null, version);
    }

    public DatabaseOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    /**
     * Each call builds a new wrapper around the helper's open database.
     */
    public SQLiteDatabaseWrapper getWritableDb() {
        return wrap(getWritableDatabase());
    }

    protected SQLiteDatabaseWrapper wrap(SQLiteDatabase db) {
        return new SQLiteDatabaseWrapper(db);
    }

    @Override public void onCreate(SQLiteDatabase db) {
        onCreate(wrap(db));
    }

    /**
     * Does nothing by default, so a subclass must override it to create tables.
     */
    public void onCreate(Database db) {
    }

    @Override public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onUpgrade(wrap(db), oldVersion, newVersion);
    }

    public void onUpgrade(Database db, int oldVersion, int newVersion) {
    }
}
