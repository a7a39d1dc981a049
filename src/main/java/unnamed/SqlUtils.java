package unnamed;

/** SQL text for the DAO layer; every value goes in as a '?' parameter. */
public final class SqlUtils {
    private SqlUtils() {
    }

    /** insertInto "table" ("a","b") VALUES (?,?) */
    public static String buildInsert(String insertInto, String tableName, String[] columns) {
        return org.greenrobot.greendao.internal.SqlUtils.createSqlInsert(insertInto, tableName, columns);
    }

    /** Appends alias."a"=? AND alias."b"=? */
    public static StringBuilder appendWhere(StringBuilder builder, String tableAlias, String[] columns) {
        return org.greenrobot.greendao.internal.SqlUtils.appendColumnsEqValue(builder, tableAlias, columns);
    }

    /** SELECT alias."a",alias."b" FROM "table" alias (with a trailing space) */
    public static String buildSelectColumns(String tableName, String tableAlias, String[] columns, boolean distinct) {
        return org.greenrobot.greendao.internal.SqlUtils.createSqlSelect(tableName, tableAlias, columns, distinct);
    }

    /** Appends alias."column" */
    public static StringBuilder appendProperty(StringBuilder builder, String tableAlias, Property property) {
        return org.greenrobot.greendao.internal.SqlUtils.appendColumn(builder, tableAlias, property.columnName);
    }
}
