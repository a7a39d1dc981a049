/*
 * RxJava's Consumer under this package's name, adding no methods of its own.
 */
package unnamed;

public interface Consumer<T> extends io.reactivex.functions.Consumer<T> {
}
