package unnamed;

/**
 * An RxJava Cancellable under this package's name, with nothing added.
 */
public interface Cancellable extends io.reactivex.functions.Cancellable {
}
