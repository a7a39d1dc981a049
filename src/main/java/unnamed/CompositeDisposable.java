/*
 * Holds Disposables so they can be disposed together, and disposes anything added after that.
 * Members live in an ObjectHashSet that is created on the first add. add, remove and dispose each
 * read the volatile disposed flag without a lock, then read it again inside synchronized(this).
 * dispose detaches the set under the lock and runs disposeAll on it after releasing the lock.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class CompositeDisposable implements Disposable, DisposableContainer {

    public ObjectHashSet<Disposable> disposables;

    /**
     * Volatile so the unlocked fast-path reads see a dispose made on another thread.
     */
    public volatile boolean disposed;

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        ObjectHashSet<Disposable> set;
        synchronized (this) {
            if (disposed) {
                return;
            }

            disposed = true;
            set = disposables;
            disposables = null;
        }

        disposeAll(set);
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    @Override
    public boolean removeAndDispose(final Disposable d) {
        // Only a member that was actually present is disposed; a d not in the set is left
        // untouched.
        if (remove(d)) {
            d.dispose();
            return true;
        }
        return false;
    }

    @Override
    public boolean add(final Disposable d) {
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    ObjectHashSet<Disposable> set = disposables;
                    if (set == null) {
                        set = new ObjectHashSet<>();
                        disposables = set;
                    }
                    set.add(d);
                    return true;
                }
            }
        }

        // Reached only once the container is disposed, so the newcomer is disposed at once instead
        // of being kept.
        d.dispose();
        return false;
    }

    @Override
    public boolean remove(final Disposable d) {
        Objects.requireNonNull(d, "disposables is null");
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed) {
                return false;
            }

            ObjectHashSet<Disposable> set = disposables;
            if (set != null) {
                // open-addressing lookup: probe linearly from the hashed slot
                Object[] table = set.table;
                int mask = set.mask;
                int pos = ObjectHashSet.hash(d.hashCode()) & mask;
                Object current = table[pos];
                boolean removed = false;
                if (current != null) {
                    if (current.equals(d)) {
                        // Removing the found slot is handed to backShiftFrom together with the
                        // table and mask.
                        set.backShiftFrom(pos, table, mask);
                        removed = true;
                    } else {
                        for (;;) {
                            // The probe wraps at the table end: with mask 15, the slot after 15 is
                            // (15 + 1) & 15 = 0.
                            pos = pos + 1 & mask;
                            current = table[pos];
                            // An empty slot ends the probe chain, meaning d is not in the set.
                            if (current == null) {
                                break;
                            }
                            if (current.equals(d)) {
                                set.backShiftFrom(pos, table, mask);
                                removed = true;
                                break;
                            }
                        }
                    }
                }
                if (removed) {
                    return true;
                }
            }
            return false;
        }
    }

    public void disposeAll(ObjectHashSet<Disposable> set) {
        if (set == null) {
            return;
        }
        List<Throwable> errors = null;

        // Raw table slots are scanned; empty slots fail the instanceof test and are skipped.
        for (Object o : set.table) {
            if (o instanceof Disposable) {
                try {
                    ((Disposable) o).dispose();
                } catch (Throwable ex) {
                    // Each failure passes AppGlobals.throwIfFatal and is then collected, so the
                    // remaining members still get disposed.
                    AppGlobals.throwIfFatal(ex);
                    if (errors == null) {
                        errors = new ArrayList<Throwable>();
                    }
                    errors.add(ex);
                }
            }
        }

        if (errors != null) {
            // A single failure is rethrown through ExceptionHelper.wrapOrThrow; two or more are
            // bundled into one CompositeException.
            if (errors.size() == 1) {
                throw ExceptionHelper.wrapOrThrow(errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }
}
