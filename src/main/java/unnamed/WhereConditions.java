package unnamed;

import org.greenrobot.greendao.internal.SqlUtils;

import java.util.List;

/** One condition of a WHERE clause: its SQL with '?' placeholders, and the values for them. */
public interface WhereConditions {

    void appendTo(StringBuilder builder, String tableAlias);

    void appendValuesTo(List<Object> values);

    /** alias."COLUMN" followed by op (e.g. "=?"), with one value. */
    class PropertyCondition implements WhereConditions {
        public final Property property;
        public final String op;
        public final Object value;

        public PropertyCondition(Property property, String op, Object value) {
            this.property = property;
            this.op = op;
            this.value = value;
        }

        @Override public void appendTo(StringBuilder builder, String tableAlias) {
            SqlUtils.appendColumn(builder, tableAlias, property.columnName).append(op);
        }

        @Override public void appendValuesTo(List<Object> values) {
            values.add(value);
        }
    }
}
