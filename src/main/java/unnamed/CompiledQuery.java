package unnamed;

import java.util.List;

/**
 * A built query for one thread. Its CompiledQueryBuilder keeps the SQL and the initial arguments
 * and hands each thread its own instance (PerThreadStatementCache.statement()).
 */
public class CompiledQuery<T> extends AbstractFieldAdapter<T> {

    public static final class CompiledQueryBuilder<T> extends PerThreadStatementCache<T, CompiledQuery<T>> {
        public final int limitPosition;
        public final int offsetPosition;

        public CompiledQueryBuilder(EntityDao<T, ?> dao, String sql, String[] initialArgs, int limitPosition,
                int offsetPosition) {
            super(dao, sql, initialArgs);
            this.limitPosition = limitPosition;
            this.offsetPosition = offsetPosition;
        }
    }

    /** builder: the cache that made it; ownerThread null: the calling thread owns it. */
    public CompiledQuery(CompiledQueryBuilder<T> builder, EntityDao<T, ?> dao, String sql, String[] args,
            int limitPosition, int offsetPosition, Thread ownerThread) {
        super(dao, sql, args, limitPosition, offsetPosition);
        if (ownerThread != null) {
            this.ownerThread = ownerThread;
        }
    }

    public static <T> CompiledQuery<T> create(EntityDao<T, ?> dao, String sql, Object[] initialValues,
            int limitPosition, int offsetPosition) {
        String[] args = new String[initialValues.length];
        for (int i = 0; i < args.length; i++) {
            args[i] = initialValues[i] != null ? initialValues[i].toString() : null;
        }
        return new CompiledQueryBuilder<>(dao, sql, args, limitPosition, offsetPosition).statement();
    }

    /** Runs the query and returns every row. */
    public List<T> list() {
        checkThread();
        return typeWrapper.loadAllAndCloseCursor(dao.getDatabase().rawQuery(sql, args));
    }
}
