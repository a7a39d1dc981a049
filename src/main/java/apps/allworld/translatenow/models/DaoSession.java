/*
 * Builds one HistoryRecordDao per session from the master's config map and controls that DAO's
 * identity scope. The constructor wraps the map's HistoryRecordDao entry in a new DaoConfig and
 * picks an identity scope from the requested type. It then builds the DAO on that config and
 * registers it under HistoryRecord.class. clear() later empties the same scope.
 */
package apps.allworld.translatenow.models;

import java.util.Map;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

import unnamed.AbstractDaoSession;
import unnamed.Database;
import unnamed.DaoConfig;
import unnamed.EntityDao;
import unnamed.IdentityScope;
import unnamed.LongIdentityScope;
import unnamed.ObjectIdentityScope;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig historyRecordDaoConfig;

    private final HistoryRecordDao historyRecordDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends EntityDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The entry comes from DaoMaster's registerDaoClass call. A map without
        // HistoryRecordDao.class gives null here.
        historyRecordDaoConfig = new DaoConfig(daoConfigMap.get(HistoryRecordDao.class));
        // Only None and Session are accepted, and any other type throws IllegalArgumentException.
        // None leaves the scope null, and clear() then does nothing.
        if (type == IdentityScopeType.None) {
            historyRecordDaoConfig.identityScope = null;
        } else {
            if (type != IdentityScopeType.Session) {
                throw new IllegalArgumentException("Unsupported type: " + type);
            }
            // Numeric keys get the long-keyed identity scope
            if (historyRecordDaoConfig.keyIsNumeric) {
                historyRecordDaoConfig.identityScope = new LongIdentityScope<>();
            } else {
                historyRecordDaoConfig.identityScope = new ObjectIdentityScope<>();
            }
        }

        historyRecordDao = new HistoryRecordDao(historyRecordDaoConfig, this);

        registerDao(HistoryRecord.class, historyRecordDao);
    }
    
    public void clear() {
        IdentityScope identityScope = historyRecordDaoConfig.identityScope;
        // The scope is null when the session was opened with IdentityScopeType.None.
        if (identityScope != null) {
            identityScope.clear();
        }
    }

    public HistoryRecordDao getHistoryRecordDao() {
        return historyRecordDao;
    }

}
