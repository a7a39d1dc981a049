/*
 * Builds SQL text for one table from its column and key-column names and caches it, with one
 * compiled statement each for insert, insert-or-replace, update and delete. Each statement getter
 * compiles outside the lock and publishes the result under it, so concurrent callers may each
 * compile, but only the first one stored is kept and any other copy is closed. The select strings
 * are cached without locking, so a race only rebuilds the same text.
 */
package unnamed;

import org.greenrobot.greendao.internal.SqlUtils;

public class TableStatements {
    public final Database database;
    public final String tableName;
    public final String[] columns;
    public final String[] keyColumns;
    public volatile String countQuery;
    public SqlStatement deleteStatement;
    public SqlStatement insertStatement;
    public SqlStatement insertOrReplaceStatement;
    public SqlStatement updateStatement;
    public volatile String selectColumns;
    public volatile String selectWhere;
    public SqlStatement upsertStatement;

    public TableStatements(Database database, String tableName, String[] columns, String[] keyColumns) {
        this.database = database;
        this.tableName = tableName;
        this.columns = columns;
        this.keyColumns = keyColumns;
    }

    public SqlStatement getInsertStatement() {
        if (insertStatement == null) {
            String sql = SqlUtils.createSqlInsert("INSERT INTO ", tableName, columns);
            SqlStatement statement = database.compileStatement(sql);
            // If another thread stored a statement first, that one is kept and this one is closed
            // below, so every caller gets the same instance.
            synchronized (this) {
                if (insertStatement == null) {
                    insertStatement = statement;
                }
            }
            if (insertStatement != statement) {
                statement.close();
            }
        }
        return insertStatement;
    }

    public SqlStatement getInsertOrReplaceStatement() {
        if (insertOrReplaceStatement == null) {
            String sql = SqlUtils.createSqlInsert("INSERT OR REPLACE INTO ", tableName, columns);
            SqlStatement statement = database.compileStatement(sql);
            synchronized (this) {
                if (insertOrReplaceStatement == null) {
                    insertOrReplaceStatement = statement;
                }
            }
            if (insertOrReplaceStatement != statement) {
                statement.close();
            }
        }
        return insertOrReplaceStatement;
    }

    public SqlStatement getUpdateStatement() {
        if (updateStatement == null) {
            // Table and column names are wrapped in double quotes. For example, table t with
            // columns A and B gives UPDATE "t" SET "A"=?,"B"=? followed by the key conditions.
            String quotedTable = "\"" + tableName + "\"";
            StringBuilder builder = new StringBuilder("UPDATE ");
            builder.append(quotedTable);
            builder.append(" SET ");
            for (int i = 0; i < columns.length; i++) {
                String column = columns[i];
                builder.append('"');
                builder.append(column);
                builder.append('"');
                builder.append("=?");
                // The comma is added only between columns, so no comma trails the last one.
                if (i < columns.length - 1) {
                    builder.append(',');
                }
            }
            builder.append(" WHERE ");
            SqlUtils.appendColumnsEqValue(builder, quotedTable, keyColumns);
            String sql = builder.toString();
            SqlStatement statement = database.compileStatement(sql);
            synchronized (this) {
                if (updateStatement == null) {
                    updateStatement = statement;
                }
            }
            if (updateStatement != statement) {
                statement.close();
            }
        }
        return updateStatement;
    }

    public SqlStatement getDeleteStatement() {
        if (deleteStatement == null) {
            String quotedTable = "\"" + tableName + "\"";
            StringBuilder builder = new StringBuilder("DELETE FROM ");
            builder.append(quotedTable);
            // With null or empty keyColumns, no WHERE clause is added, so the statement deletes
            // every row of the table.
            if (keyColumns != null && keyColumns.length > 0) {
                builder.append(" WHERE ");
                SqlUtils.appendColumnsEqValue(builder, quotedTable, keyColumns);
            }
            String sql = builder.toString();
            SqlStatement statement = database.compileStatement(sql);
            synchronized (this) {
                if (deleteStatement == null) {
                    deleteStatement = statement;
                }
            }
            if (deleteStatement != statement) {
                statement.close();
            }
        }
        return deleteStatement;
    }

    public String getSelectColumns() {
        if (selectColumns == null) {
            // Uses "T" as the table alias, which getSelectWhere also uses for its key conditions.
            selectColumns = SqlUtils.createSqlSelect(tableName, "T", columns, false);
        }
        return selectColumns;
    }

    public String getSelectWhere() {
        if (selectWhere == null) {
            StringBuilder builder = new StringBuilder(getSelectColumns());
            // "WHERE " is appended right after the cached select text, and this method adds no
            // separator of its own.
            builder.append("WHERE ");
            SqlUtils.appendColumnsEqValue(builder, "T", keyColumns);
            selectWhere = builder.toString();
        }
        return selectWhere;
    }
}
