/*
 * An Emitter that can also take a Disposable or Cancellable and report disposal.
 */
package unnamed;

public interface DisposableEmitter<T> extends Emitter<T> {

    void setDisposable(Disposable d);

    void setCancellable(Cancellable c);

    boolean isDisposed();
}
