package unnamed;

/** Base of objects that wrap another source of T. */
public abstract class BaseWrapper<T> {
}
