package unnamed;

import android.database.Cursor;

/** The database the DAO layer runs on; statements come back as {@link SqlStatement}. */
public interface Database {
    Cursor rawQuery(String sql, String[] selectionArgs);

    void execSQL(String sql);

    SqlStatement compileStatement(String sql);
}
