package unnamed;

import org.greenrobot.greendao.internal.SqlUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a SELECT on the DAO's table (alias T): conditions in {@link #whereCollector}, ORDER BY
 * and {@link #limit}; build() compiles it into a {@link CompiledQuery}.
 */
public class QueryBuilder<T> {
    public static final String TABLE_ALIAS = "T";

    public final EntityDao<T, ?> dao;
    public final WhereCollector<T> whereCollector;
    /** Rows to return at most; null for all. */
    public Integer limit;
    private final StringBuilder orderBuilder = new StringBuilder();

    public QueryBuilder(EntityDao<T, ?> dao) {
        this.dao = dao;
        this.whereCollector = new WhereCollector<>(dao);
    }

    /** Ascending order on the properties. */
    public QueryBuilder<T> orderBy(Property... properties) {
        return order(" ASC", properties);
    }

    public QueryBuilder<T> orderDesc(Property... properties) {
        return order(" DESC", properties);
    }

    private QueryBuilder<T> order(String direction, Property... properties) {
        for (Property property : properties) {
            whereCollector.checkProperty(property);
            if (orderBuilder.length() > 0) {
                orderBuilder.append(',');
            }
            SqlUtils.appendColumn(orderBuilder, TABLE_ALIAS, property.columnName).append(direction);
        }
        return this;
    }

    public CompiledQuery<T> build() {
        List<Object> values = new ArrayList<>();
        StringBuilder sql = new StringBuilder(dao.getStatements().getSelectColumns());
        whereCollector.appendWhereClause(sql, TABLE_ALIAS, values);
        if (orderBuilder.length() > 0) {
            sql.append(" ORDER BY ").append(orderBuilder);
        }
        int limitPosition = -1;
        if (limit != null) {
            sql.append(" LIMIT ?");
            values.add(limit);
            limitPosition = values.size() - 1;
        }
        return CompiledQuery.create(dao, sql.toString(), values.toArray(), limitPosition, -1);
    }
}
