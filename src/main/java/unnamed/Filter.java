package unnamed;

/** Selects entries by property name and media type; PointMath.collectIfMatch combines them. */
public interface Filter {
    boolean matches(String name, int type);

    Filter lookup(String name);

    Filter withProperty(Property property);
}
