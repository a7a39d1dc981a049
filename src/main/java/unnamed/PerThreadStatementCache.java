/*
 * Gives each thread its own query object built from one SQL string and argument template, keyed by
 * thread id and held weakly so unused objects can be collected. statement reuses the calling
 * thread's live object after resetting its arguments to the template. Otherwise it drops entries
 * whose objects were collected and builds a new object. The map's own monitor guards every access.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class PerThreadStatementCache<T, Q extends FieldSpec<T>> {
    public final EntityDao<T, ?> dao;
    public final String sql;
    public final String[] initialValues;
    public final Map<Long, WeakReference<Q>> statementsByThread;

    public PerThreadStatementCache(EntityDao<T, ?> dao, String sql, String[] initialValues) {
        this.dao = dao;
        this.sql = sql;
        this.initialValues = initialValues;

        statementsByThread = new HashMap<>();
    }

    public Q statement() {
        long threadId = Thread.currentThread().getId();
        synchronized (statementsByThread) {
            Q sq = null;

            WeakReference<Q> ref = statementsByThread.get(threadId);
            if (ref != null) {
                sq = ref.get();
            }

            // This path casts this to CompiledQuery.CompiledQueryBuilder, so any other subclass
            // gets a ClassCastException.
            if (sq == null) {
                // scan for GC'd refs
                removeStaleEntries();

                // each thread gets its own statement with its own copy of the arguments
                CompiledQuery.CompiledQueryBuilder<T> builder = (CompiledQuery.CompiledQueryBuilder<T>) this;
                //noinspection unchecked
                sq = (Q) new CompiledQuery<>(builder, builder.dao,
                        builder.sql,
                        builder.initialValues.clone(),
                        builder.limitPosition,
                        builder.offsetPosition,
                        null);

                // The clone of initialValues keeps one thread's bindings out of the shared
                // template and other threads' objects.
                statementsByThread.put(threadId, new WeakReference<>(sq));
            } else {
                // restore the initial argument values
                System.arraycopy(initialValues, 0, sq.args, 0, initialValues.length);
            }

            return sq;
        }
    }

    /**
     * statement calls this while already holding the monitor; Java monitors are reentrant, so the
     * nested lock does not block.
     */
    public void removeStaleEntries() {
        synchronized (statementsByThread) {
            Iterator<Map.Entry<Long, WeakReference<Q>>> it = statementsByThread.entrySet().iterator();
            while (it.hasNext()) {
                WeakReference<Q> ref = it.next().getValue();
                if (ref.get() == null) {
                    it.remove();
                }
            }
        }
    }
}
