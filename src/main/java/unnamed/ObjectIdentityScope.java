package unnamed;

import org.greenrobot.greendao.identityscope.IdentityScopeObject;

/** Identity scope for keys of any type. */
public class ObjectIdentityScope<K, T> extends IdentityScopeObject<K, T> implements IdentityScope<K, T> {
}
