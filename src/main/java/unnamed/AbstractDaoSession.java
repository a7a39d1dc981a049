package unnamed;

import java.util.HashMap;
import java.util.Map;

/** A session: the DAOs of one DaoMaster, each registered for its entity class. */
public class AbstractDaoSession {
    protected final Database db;
    protected final Map<Class<?>, EntityDao<?, ?>> entityToDao = new HashMap<>();

    public AbstractDaoSession(Database db) {
        this.db = db;
    }

    protected <T> void registerDao(Class<T> entityClass, EntityDao<T, ?> dao) {
        entityToDao.put(entityClass, dao);
    }
}
