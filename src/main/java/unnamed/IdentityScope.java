package unnamed;

/**
 * A session's cache of entities by key, so one key loads as one instance (greenDAO's contract:
 * get / put, their NoLock forms inside lock() ... unlock(), detach, remove, clear).
 */
public interface IdentityScope<K, T> extends org.greenrobot.greendao.identityscope.IdentityScope<K, T> {
}
