package unnamed;

public abstract class AbstractFieldAdapter<T> extends FieldSpec<T> {

    public AbstractFieldAdapter(final EntityDao<T, ?> entityDao, final String sql, final String[] args,
            final int limitPosition, final int offsetPosition) {
        // FieldSpec receives the dao, sql and args only.
        super(entityDao, sql, args);
    }
}
