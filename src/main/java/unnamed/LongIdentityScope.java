package unnamed;

import org.greenrobot.greendao.identityscope.IdentityScopeLong;

/** Identity scope for numeric keys (get2 / put2 take the key as a long). */
public class LongIdentityScope<T> extends IdentityScopeLong<T> implements IdentityScope<Long, T> {
}
