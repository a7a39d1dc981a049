package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the generated DAOs: writes entities through the table's compiled statements, reads
 * them from cursors, and keeps loaded and stored entities in the session's identity scope.
 */
public abstract class EntityDao<T, K> {
    protected final DaoConfig config;
    protected final Database db;
    protected final AbstractDaoSession session;
    protected final TableStatements statements;
    protected final IdentityScope<K, T> identityScope;

    public EntityDao(DaoConfig config) {
        this(config, null);
    }

    @SuppressWarnings("unchecked")
    public EntityDao(DaoConfig config, AbstractDaoSession daoSession) {
        this.config = config;
        this.session = daoSession;
        db = config.db;
        statements = config.statements;
        identityScope = (IdentityScope<K, T>) config.identityScope;
    }

    public Database getDatabase() { return db; }
    public TableStatements getStatements() { return statements; }
    public Property[] getProperties() { return config.properties; }

    /** Inserts the entity, or replaces the row that has its key; returns the row id. */
    public long insertOrReplace(T entity) {
        SqlStatement stmt = statements.getInsertOrReplaceStatement();
        long rowId;
        synchronized (stmt) {
            bind(stmt, entity);
            rowId = stmt.executeInsert();
        }
        if (rowId != -1) {
            attachEntity(updateKeyAfterInsert(entity, rowId), entity);
        }
        return rowId;
    }

    /** Writes every column of the entity to the row with its key. */
    public void update(T entity) {
        K key = getKey(entity);
        SqlStatement stmt = statements.getUpdateStatement();
        synchronized (stmt) {
            bind(stmt, entity);
            // the WHERE key=? argument follows the column values
            int index = config.allColumns.length + 1;
            if (key instanceof Long) {
                stmt.bindLong(index, (Long) key);
            } else {
                stmt.bindString(index, key.toString());
            }
            stmt.execute();
        }
        attachEntity(key, entity);
    }

    public QueryBuilder<T> queryBuilder() {
        return new QueryBuilder<>(this);
    }

    /** An android statement is bound through the SQLiteStatement form of bindValues. */
    private void bind(SqlStatement stmt, T entity) {
        Object delegate = stmt.getDelegate();
        if (delegate instanceof SQLiteStatement) {
            bindValues((SQLiteStatement) delegate, entity);
        } else {
            bindValues(stmt, entity);
        }
    }

    /** Every row of the cursor: the cached instance for its key, or a new one, then cached. */
    protected List<T> loadAllAndCloseCursor(Cursor cursor) {
        try {
            List<T> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                T entity = null;
                K key = null;
                if (identityScope != null) {
                    key = readKey(cursor, 0);
                    entity = identityScope.get(key);
                }
                if (entity == null) {
                    entity = readEntity(cursor, 0);
                    attachEntity(key, entity);
                }
                list.add(entity);
            }
            return list;
        } finally {
            cursor.close();
        }
    }

    protected final void attachEntity(K key, T entity) {
        if (identityScope != null && key != null) {
            identityScope.put(key, entity);
        }
    }

    protected abstract T readEntity(Cursor cursor, int offset);

    protected abstract K readKey(Cursor cursor, int offset);

    protected abstract void readEntity(Cursor cursor, T entity, int offset);

    protected abstract void bindValues(SqlStatement stmt, T entity);

    protected abstract void bindValues(SQLiteStatement stmt, T entity);

    /** Sets the key from the row id after an insert and returns the key. */
    protected abstract K updateKeyAfterInsert(T entity, long rowId);

    protected abstract K getKey(T entity);

    protected abstract boolean hasKey(T entity);

    protected abstract boolean isEntityUpdateable();
}
