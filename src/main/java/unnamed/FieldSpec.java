package unnamed;

/**
 * A query's SQL and its arguments, owned by the thread that made it (see PerThreadStatementCache
 * for the other threads).
 */
public abstract class FieldSpec<T> {
    public final EntityDao<T, ?> dao;
    public final TypeWrapper<T> typeWrapper;
    public final String sql;
    /** The '?' arguments as strings, in order. */
    public final String[] args;
    public Thread ownerThread;

    protected FieldSpec(EntityDao<T, ?> dao, String sql, String[] args) {
        this.dao = dao;
        this.typeWrapper = new TypeWrapper<>(dao);
        this.sql = sql;
        this.args = args;
        ownerThread = Thread.currentThread();
    }

    protected void checkThread() {
        if (Thread.currentThread() != ownerThread) {
            throw new IllegalStateException("Query used outside its owner thread; get one from its builder's statement()");
        }
    }
}
