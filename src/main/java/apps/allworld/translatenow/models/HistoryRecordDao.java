/*
 * Maps HistoryRecord to the HISTORY_RECORD table, keyed by a Long taken from the record's date.
 * Properties fixes a column order of 0 to 7. The createTable DDL, both bindValues overloads
 * (parameters 1 to 8) and both readEntity methods (cursor offset+0 to offset+7) must follow that
 * same order, or values land in the wrong columns. The two bindValues overloads do identical work,
 * one for SqlStatement and one for the Android SQLiteStatement. DaoSession builds one instance per
 * session with its session-specific config.
 */
package apps.allworld.translatenow.models;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import unnamed.Database;
import unnamed.DaoConfig;
import unnamed.EntityDao;
import unnamed.Property;
import unnamed.SqlStatement;

/** 
 * DAO for table "HISTORY_RECORD".
*/
public class HistoryRecordDao extends EntityDao<HistoryRecord, Long> {

    /**
     * The same name is also hard-coded inside the createTable and dropTable SQL strings, so all
     * three must change together.
     */
    public static final String TABLENAME = "HISTORY_RECORD";

    /**
     * Properties of entity HistoryRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Date is the only property with true as its fourth argument, and it maps to _id, the
         * primary key column, so date is the row key.
         */
        public final static Property Date = new Property(0, long.class, "date", true, "_id");
        public final static Property From_text = new Property(1, String.class, "from_text", false, "FROM_TEXT");
        public final static Property To_text = new Property(2, String.class, "to_text", false, "TO_TEXT");
        public final static Property From_lang = new Property(3, String.class, "from_lang", false, "FROM_LANG");
        public final static Property To_lang = new Property(4, String.class, "to_lang", false, "TO_LANG");
        public final static Property Image_path = new Property(5, String.class, "image_path", false, "IMAGE_PATH");
        public final static Property IsFav = new Property(6, int.class, "isFav", false, "IS_FAV");
        public final static Property Type = new Property(7, int.class, "type", false, "TYPE");
    }


    public HistoryRecordDao(DaoConfig config) {
        super(config);
    }
    
    public HistoryRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true, the SQL starts "CREATE TABLE IF NOT EXISTS" and an existing table is left
        // alone. With false, the empty prefix makes a second create fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // In SQLite, an INTEGER PRIMARY KEY column aliases the rowid, so the stored date becomes
        // the row id. IS_FAV and TYPE are NOT NULL because they come from primitive int fields
        // that always have a value.
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY_RECORD\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: date
                "\"FROM_TEXT\" TEXT," + // 1: from_text
                "\"TO_TEXT\" TEXT," + // 2: to_text
                "\"FROM_LANG\" TEXT," + // 3: from_lang
                "\"TO_LANG\" TEXT," + // 4: to_lang
                "\"IMAGE_PATH\" TEXT," + // 5: image_path
                "\"IS_FAV\" INTEGER NOT NULL ," + // 6: isFav
                "\"TYPE\" INTEGER NOT NULL );"); // 7: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Passing ifExists as true avoids an error when the table is missing, which is how
        // DevOpenHelper's upgrade calls it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY_RECORD\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(SqlStatement stmt, HistoryRecord entity) {
        // Null strings are skipped instead of bound, so clearing first is required. On a reused
        // statement, a record with from_text "x" followed by one with null from_text would
        // otherwise store "x" twice. Cleared parameters bind as SQL NULL.
        stmt.clearBindings();
 
        // Statement parameters are 1-based, so column index i from Properties binds at position
        // i+1.
        stmt.bindLong(1, entity.getDate());
 
        String from_text = entity.getFrom_text();
        if (from_text != null) {
            stmt.bindString(2, from_text);
        }
 
        String to_text = entity.getTo_text();
        if (to_text != null) {
            stmt.bindString(3, to_text);
        }
 
        String from_lang = entity.getFrom_lang();
        if (from_lang != null) {
            stmt.bindString(4, from_lang);
        }
 
        String to_lang = entity.getTo_lang();
        if (to_lang != null) {
            stmt.bindString(5, to_lang);
        }
 
        String image_path = entity.getImage_path();
        if (image_path != null) {
            stmt.bindString(6, image_path);
        }
        stmt.bindLong(7, entity.getIsFav());
        stmt.bindLong(8, entity.getType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is read from the same column as date, at offset+0.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public HistoryRecord readEntity(Cursor cursor, int offset) {
        // The offset shifts every index when this entity's columns do not start at column 0 of the
        // row. The isNull checks turn SQL NULL into Java null for the five text columns.
        HistoryRecord entity = new HistoryRecord(
            cursor.getLong(offset + 0), // date
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // from_text
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // to_text
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // from_lang
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // to_lang
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // image_path
            cursor.getInt(offset + 6), // isFav
            cursor.getInt(offset + 7) // type
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, HistoryRecord entity, int offset) {
        // Refills the given instance in place with the same column mapping as the
        // constructor-based readEntity above.
        entity.setDate(cursor.getLong(offset + 0));
        entity.setFrom_text(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTo_text(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFrom_lang(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTo_lang(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setImage_path(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIsFav(cursor.getInt(offset + 6));
        entity.setType(cursor.getInt(offset + 7));
     }
    
    @Override
    public final Long updateKeyAfterInsert(HistoryRecord entity, long rowId) {
        // Because _id is bound from date and aliases the rowid, rowId equals the inserted date.
        // Writing it back therefore normally leaves the date unchanged, for example 1700 stays
        // 1700.
        entity.setDate(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(HistoryRecord entity) {
        // A null entity yields a null key instead of a NullPointerException.
        if(entity != null) {
            return entity.getDate();
        } else {
            return null;
        }
    }

    @Override    
    public final void bindValues(SQLiteStatement stmt, HistoryRecord entity) {
        stmt.clearBindings();
 
        stmt.bindLong(1, entity.getDate());
 
        String from_text = entity.getFrom_text();
        if (from_text != null) {
            stmt.bindString(2, from_text);
        }
 
        String to_text = entity.getTo_text();
        if (to_text != null) {
            stmt.bindString(3, to_text);
        }
 
        String from_lang = entity.getFrom_lang();
        if (from_lang != null) {
            stmt.bindString(4, from_lang);
        }
 
        String to_lang = entity.getTo_lang();
        if (to_lang != null) {
            stmt.bindString(5, to_lang);
        }
 
        String image_path = entity.getImage_path();
        if (image_path != null) {
            stmt.bindString(6, image_path);
        }
        stmt.bindLong(7, entity.getIsFav());
        stmt.bindLong(8, entity.getType());
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public boolean hasKey(HistoryRecord entity) {
        // Any call throws, because the key comes from the primitive date field, which can never be
        // null.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }
    
}
