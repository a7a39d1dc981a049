/*
 * RxJava's Emitter under this package's name, with nothing added.
 */
package unnamed;

public interface Emitter<T> extends io.reactivex.Emitter<T> {
}
