package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/** An observer that is also the Disposable of its subscription, so a container can cancel it. */
public abstract class ResultObserver extends AtomicReference<io.reactivex.disposables.Disposable>
        implements Observer<Object>, Disposable {

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }
}
