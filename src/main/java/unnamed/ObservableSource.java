/*
 * Lets this package's sources be used wherever RxJava expects one.
 */
package unnamed;

public interface ObservableSource<T> extends io.reactivex.ObservableSource<T> {
}
