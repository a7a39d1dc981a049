/*
 * Stores an entity property's metadata in final fields that only the constructor sets; nothing
 * checks or derives them.
 */
package unnamed;

/** One entity property and the column it is stored in. */
public class Property {
    public final int ordinal;
    public final Class<?> type;
    public final String name;
    public final boolean primaryKey;
    /**
     * The column QueryBuilder qualifies with the table alias when building ORDER BY.
     */
    public final String columnName;

    public Property(int ordinal, Class<?> type, String name, boolean primaryKey, String columnName) {
        this.ordinal = ordinal;
        this.type = type;
        this.name = name;
        this.primaryKey = primaryKey;
        this.columnName = columnName;
    }

    public String getName() {
        return name;
    }
}
