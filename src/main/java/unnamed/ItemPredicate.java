package unnamed;

/**
 * Represents a predicate (boolean-valued function) of one argument.
 * <p/>
 * This is a functional interface whose functional method is {@link #test(Object)}.
 *
 * @param <T> The object type that is the target of this predicate.
 */
public interface ItemPredicate<T> {

    /**
     * Evaluates this predicate on the given argument.
     *
     * @param item the object to filter
     *
     * @return {@code true} if the input object matches the predicate,
     *         {@code false} otherwise
     */
    boolean test(T item);
}
