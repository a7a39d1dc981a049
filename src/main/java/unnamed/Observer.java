/*
 * Lets implementers receive this package's Disposable in onSubscribe; RxJava's call passes through
 * unchanged when it already is one, and is wrapped otherwise.
 */
package unnamed;

/** An RxJava observer whose subscription arrives as this package's Disposable. */
public interface Observer<T> extends io.reactivex.Observer<T> {

    void onSubscribe(Disposable d);

    @Override
    default void onSubscribe(io.reactivex.disposables.Disposable d) {
        // The wrapper forwards dispose and isDisposed, so both views share one state.
        onSubscribe(d instanceof Disposable ? (Disposable) d : new Disposable() {
            @Override
            public void dispose() {
                d.dispose();
            }

            @Override
            public boolean isDisposed() {
                return d.isDisposed();
            }
        });
    }
}
