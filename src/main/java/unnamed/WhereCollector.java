package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The conditions of a query, joined with AND. */
public class WhereCollector<T> {
    public final EntityDao<T, ?> dao;
    public final List<WhereConditions> conditions = new ArrayList<>();

    public WhereCollector(EntityDao<T, ?> dao) {
        this.dao = dao;
    }

    /** Throws unless the property is one of the DAO's own. */
    public void checkProperty(Property property) {
        for (Property own : dao.getProperties()) {
            if (own == property) {
                return;
            }
        }
        throw new IllegalArgumentException("Property '" + property.name + "' is not part of " + dao);
    }

    /** Appends " WHERE c1 AND c2 ..." (nothing without conditions) and adds their values. */
    public void appendWhereClause(StringBuilder builder, String tableAlias, List<Object> values) {
        for (int i = 0; i < conditions.size(); i++) {
            builder.append(i == 0 ? " WHERE " : " AND ");
            WhereConditions condition = conditions.get(i);
            condition.appendTo(builder, tableAlias);
            condition.appendValuesTo(values);
        }
    }
}
