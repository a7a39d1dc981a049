package unnamed;

import android.database.Cursor;

import java.util.List;

@SuppressWarnings("WeakerAccess")
public final class TypeWrapper<T> {
    /**
     * Pairs element type T with its dao; the key type stays open.
     */
    public final EntityDao<T, ?> dao;

    public TypeWrapper(EntityDao<T, ?> dao) {
        this.dao = dao;
    }

    /** Every row of the cursor as T, through the dao's identity scope; closes the cursor. */
    public List<T> loadAllAndCloseCursor(Cursor cursor) {
        return dao.loadAllAndCloseCursor(cursor);
    }
}
