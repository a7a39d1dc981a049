/*
 * Adapts RxJava's subscribe entry point so implementers receive this package's DisposableEmitter:
 * the default method wraps RxJava's emitter and forwards every call to it unchanged.
 */
package unnamed;

import io.reactivex.ObservableEmitter;

/** The body of a created observable; RxJava's emitter reaches it as a DisposableEmitter. */
public interface ObservableOnSubscribe<T> extends io.reactivex.ObservableOnSubscribe<T> {

    /**
     * Implemented by the observable's body and reached only through the default subscribe below.
     */
    void subscribe(DisposableEmitter<T> emitter);

    @Override
    default void subscribe(ObservableEmitter<T> emitter) {
        // The wrapper keeps no state, so disposables, cancellables and isDisposed all act on
        // RxJava's emitter.
        subscribe(new DisposableEmitter<T>() {
            @Override
            public void onNext(T value) {
                emitter.onNext(value);
            }

            @Override
            public void onError(Throwable error) {
                emitter.onError(error);
            }

            @Override
            public void onComplete() {
                emitter.onComplete();
            }

            @Override
            public void setDisposable(Disposable d) {
                emitter.setDisposable(d);
            }

            @Override
            public void setCancellable(Cancellable c) {
                emitter.setCancellable(c);
            }

            @Override
            public boolean isDisposed() {
                return emitter.isDisposed();
            }
        });
    }
}
