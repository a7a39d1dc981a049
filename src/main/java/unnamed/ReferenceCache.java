package unnamed;

/** A keyed cache; the NoLock methods run between lock() and unlock(). */
public interface ReferenceCache<K, T> {
    void setMaxSize(int size);

    void clear();

    T get(K key);

    void put(K key, T value);

    void remove(K key);

    void putNoLock(K key, T value);

    T getNoLock(K key);

    boolean removeIfEquals(K key, T value);

    void unlock();

    void lock();

    void removeAll(Iterable<K> keys);
}
