/*
 * Base wrapper that keeps the key it was created with.
 */
package unnamed;

public abstract class KeyedLoader<K, T> extends BaseWrapper<T> {

    public final K mKey;

    public KeyedLoader(K key) {
        mKey = key;
    }
}
