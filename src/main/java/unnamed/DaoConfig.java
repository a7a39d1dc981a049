package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * What a DAO knows of its table: name, properties in ordinal order, columns, the key, and the
 * table's statements. Read by reflection from the DAO class (TABLENAME and its inner Properties).
 */
public final class DaoConfig {
    public final Database db;
    public final String tablename;
    public final Property[] properties;
    public final String[] allColumns;
    public final String[] pkColumns;
    public final boolean keyIsNumeric;
    public final TableStatements statements;
    /** Set per session; null means no identity scope. */
    public IdentityScope<?, ?> identityScope;

    public DaoConfig(Database db, Class<? extends EntityDao<?, ?>> daoClass) {
        this.db = db;
        try {
            tablename = (String) daoClass.getField("TABLENAME").get(null);
            List<Property> list = new ArrayList<>();
            for (Field field : Class.forName(daoClass.getName() + "$Properties").getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) && field.getType() == Property.class) {
                    list.add((Property) field.get(null));
                }
            }
            properties = new Property[list.size()];
            for (Property property : list) {
                properties[property.ordinal] = property;
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not read the table of " + daoClass, e);
        }
        allColumns = new String[properties.length];
        List<String> pks = new ArrayList<>();
        Class<?> keyType = null;
        for (Property property : properties) {
            allColumns[property.ordinal] = property.columnName;
            if (property.primaryKey) {
                pks.add(property.columnName);
                keyType = property.type;
            }
        }
        pkColumns = pks.toArray(new String[0]);
        // A numeric key is cached by LongIdentityScope, keyed by Long.
        keyIsNumeric = pkColumns.length == 1 && (keyType == long.class || keyType == Long.class);
        statements = new TableStatements(db, tablename, allColumns, pkColumns);
    }

    /** Copies everything but the identity scope, which each session sets for itself. */
    public DaoConfig(DaoConfig source) {
        db = source.db;
        tablename = source.tablename;
        properties = source.properties;
        allColumns = source.allColumns;
        pkColumns = source.pkColumns;
        keyIsNumeric = source.keyIsNumeric;
        statements = source.statements;
    }
}
