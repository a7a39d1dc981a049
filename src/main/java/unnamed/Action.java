/*
 * An RxJava Action under this package's name, with nothing added.
 */
package unnamed;

public interface Action extends io.reactivex.functions.Action {
}
