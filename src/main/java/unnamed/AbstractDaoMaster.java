/*
 * Holds one database and schema version for a DAO master, with a DaoConfig per registered DAO
 * class built on that database; subclasses register their classes and create sessions from them.
 */
package unnamed;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

import java.util.HashMap;
import java.util.Map;

/** Holds the database, its schema version and one DaoConfig per registered DAO class. */
public abstract class AbstractDaoMaster {
    protected final Database db;
    protected final int schemaVersion;
    protected final Map<Class<? extends EntityDao<?, ?>>, DaoConfig> daoConfigMap = new HashMap<>();

    public AbstractDaoMaster(Database db, int schemaVersion) {
        this.db = db;
        this.schemaVersion = schemaVersion;
    }

    protected void registerDaoClass(Class<? extends EntityDao<?, ?>> daoClass) {
        // Registering the same class again replaces its config.
        daoConfigMap.put(daoClass, new DaoConfig(db, daoClass));
    }

    public abstract AbstractDaoSession newSession();

    public abstract AbstractDaoSession newSession(IdentityScopeType type);
}
