package unnamed;

public abstract class AbstractFieldAdapter<T> extends FieldSpec<T> {

    public AbstractFieldAdapter(final EntityDao<T, ?> entityDao, final String name, final String[] columnList,
            final int columnIndex, final int flags) {
        // FieldSpec receives the dao, name and column list only.
        super(entityDao, name, columnList);
    }
}
