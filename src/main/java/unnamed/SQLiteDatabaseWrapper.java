/*
 * Adapts android's SQLiteDatabase and SQLiteStatement to the Database and SqlStatement interfaces
 * by plain delegation, so code above them need not use the android classes.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

/** {@link Database} on an android SQLiteDatabase. */
public class SQLiteDatabaseWrapper implements Database {
    private final SQLiteDatabase delegate;

    public SQLiteDatabaseWrapper(SQLiteDatabase delegate) {
        this.delegate = delegate;
    }

    /**
     * The selectionArgs bind the ? placeholders in order; the caller owns the returned Cursor and
     * must close it.
     */
    @Override public Cursor rawQuery(String sql, String[] selectionArgs) {
        return delegate.rawQuery(sql, selectionArgs);
    }

    @Override public void execSQL(String sql) {
        delegate.execSQL(sql);
    }

    @Override public SqlStatement compileStatement(String sql) {
        // Each call compiles a new statement and wraps it, and the wrapper then owns it until
        // close.
        return new Statement(delegate.compileStatement(sql));
    }

    /** {@link SqlStatement} on an android SQLiteStatement. */
    public static class Statement implements SqlStatement {
        private final SQLiteStatement delegate;

        public Statement(SQLiteStatement delegate) {
            this.delegate = delegate;
        }

        /**
         * Gives callers direct access to the android statement.
         */
        @Override public SQLiteStatement getDelegate() { return delegate; }
        @Override public void clearBindings() { delegate.clearBindings(); }
        /**
         * Bind indexes start at 1, as in SQLite.
         */
        @Override public void bindLong(int index, long value) { delegate.bindLong(index, value); }
        @Override public void bindString(int index, String value) { delegate.bindString(index, value); }
        @Override public void execute() { delegate.execute(); }
        @Override public long executeInsert() { return delegate.executeInsert(); }
        @Override public long simpleQueryForLong() { return delegate.simpleQueryForLong(); }
        /**
         * Releases the compiled statement, which must not be used afterwards.
         */
        @Override public void close() { delegate.close(); }
    }
}
