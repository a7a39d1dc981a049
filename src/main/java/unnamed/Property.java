package unnamed;

/** A column of a DAO entity. */
public class Property extends org.greenrobot.greendao.Property {
    public Property(int ordinal, Class<?> type, String name, boolean primaryKey, String columnName) {
        super(ordinal, type, name, primaryKey, columnName);
    }

    public String getName() {
        return name;
    }
}
