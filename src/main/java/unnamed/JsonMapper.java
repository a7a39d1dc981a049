package unnamed;

import org.json.JSONException;

/**
 * Represents a function that accepts one argument and produces a result.
 * <p/>
 * This is a functional interface whose functional method is {@link #apply(Object)}.
 *
 * @param <T> The type of objects to map onto the output object.
 * @param <R> The type of the result of the function, mapped from the set of input objects.
 */
@SuppressWarnings("unused")
public interface JsonMapper<T, R> {
    /**
     * May throw JSONException, so callers must handle or pass it on.
     */
    R apply(T object) throws JSONException;
}
