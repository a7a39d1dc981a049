/*
 * Key-to-object map that holds values weakly, so a cached object stays only while something else
 * references it. Locked methods take a reentrant lock; the NoLock variants skip it and expect the
 * caller to have called lock() and to call unlock() afterwards. setMaxSize is ignored. A collected
 * value leaves its entry in the map until it is removed or overwritten.
 */
package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.locks.ReentrantLock;

public class WeakReferenceCache<K, T> implements ReferenceCache<K, T> {

    public final HashMap<K, Reference<T>> map;
    public final ReentrantLock mutex;

    public WeakReferenceCache() {
        map = new HashMap<>();
        mutex = new ReentrantLock();
    }

    @Override
    public void setMaxSize(int size) {
    }

    @Override
    public void clear() {
        mutex.lock();
        try {
            map.clear();
        } finally {
            mutex.unlock();
        }
    }

    @Override
    public T get(K key) {
        Reference<T> ref;
        mutex.lock();
        try {
            // Only the map read is locked; the weak reference is read after unlocking.
            ref = map.get(key);
        } finally {
            mutex.unlock();
        }

        // A key whose value was collected yields null, the same as an absent key.
        if (ref != null) {
            return ref.get();
        }

        return null;
    }

    @Override
    public void put(K key, T value) {
        mutex.lock();
        try {
            map.put(key, new WeakReference<>(value));
        } finally {
            mutex.unlock();
        }
    }

    @Override
    public void remove(K key) {
        mutex.lock();

        try {
            map.remove(key);
        } finally {
            mutex.unlock();
        }
    }

    /**
     * The HashMap is not thread-safe, so callers must hold the lock through lock() for these
     * NoLock methods.
     */
    @Override
    public void putNoLock(K key, T value) {
        map.put(key, new WeakReference<>(value));
    }

    @Override
    public T getNoLock(K key) {
        Reference<T> ref = map.get(key);

        if (ref != null) {
            return ref.get();
        }

        return null;
    }

    /**
     * Values are compared by identity, and a null value never removes anything. The lock is
     * reentrant, so the nested get and remove can take it again.
     */
    @Override
    public boolean removeIfEquals(K key, T value) {
        boolean removed = false;
        mutex.lock();
        try {
            T current = get(key);
            if (current == value && value != null) {
                remove(key);
                removed = true;
            }
        } finally {
            mutex.unlock();
        }
        return removed;
    }

    @Override
    public void unlock() {
        mutex.unlock();
    }

    @Override
    public void lock() {
        mutex.lock();
    }

    @Override
    public void removeAll(Iterable<K> keys) {
        // All keys are removed under one lock hold, so other locked calls see either none or all
        // of them removed.
        mutex.lock();

        try {
            for (K key : keys) {
                map.remove(key);
            }
        } finally {
            mutex.unlock();
        }
    }
}
