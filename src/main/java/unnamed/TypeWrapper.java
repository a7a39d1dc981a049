package unnamed;

@SuppressWarnings("WeakerAccess")
public final class TypeWrapper<T> {
    /**
     * Pairs element type T with its dao; the key type stays open.
     */
    public final EntityDao<T, ?> dao;

    public TypeWrapper(EntityDao<T, ?> dao) {
        this.dao = dao;
    }
}
