/*
 * Runs side-effect callbacks on each signal of a source before forwarding it. subscribeActual
 * wraps the downstream observer in a DoOnEachObserver. That observer calls onNextConsumer,
 * onErrorConsumer or onCompleteAction before passing the signal on, and calls
 * onAfterTerminateAction after a terminal signal. A done flag makes the first terminal signal
 * final; later items and completions are dropped, and later errors go to AppGlobals.onError.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.disposables.DisposableHelper;

public final class ObservableDoOnEach<T> extends Observable<T, T> {

    public final Consumer<? super T> onNextConsumer;
    public final Consumer<? super Throwable> onErrorConsumer;
    public final Action onCompleteAction;
    public final Action onAfterTerminateAction;

    public ObservableDoOnEach(ObservableSource<T> source,
                              Consumer<? super T> onNext,
                              Consumer<? super Throwable> onError,
                              Action onComplete,
                              Action onAfterTerminate) {
        super(source);
        this.onNextConsumer = onNext;
        this.onErrorConsumer = onError;
        this.onCompleteAction = onComplete;
        this.onAfterTerminateAction = onAfterTerminate;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        source.subscribe(new DoOnEachObserver<T>(
                observer, onNextConsumer, onErrorConsumer, onCompleteAction, onAfterTerminateAction));
    }

    /**
     * Also serves as the Disposable handed downstream, so a downstream dispose reaches the
     * upstream.
     */
    public static final class DoOnEachObserver<T> implements Observer<T>, Disposable {
        public final Observer<? super T> downstream;
        public final Consumer<? super T> onNextConsumer;
        public final Consumer<? super Throwable> onErrorConsumer;
        public final Action onCompleteAction;
        public final Action onAfterTerminateAction;

        public Disposable upstream;
        public boolean done;

        public DoOnEachObserver(Observer<? super T> actual,
                         Consumer<? super T> onNext,
                         Consumer<? super Throwable> onError,
                         Action onComplete,
                         Action onAfterTerminate) {
            this.downstream = actual;
            this.onNextConsumer = onNext;
            this.onErrorConsumer = onError;
            this.onCompleteAction = onComplete;
            this.onAfterTerminateAction = onAfterTerminate;
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }
            try {
                onNextConsumer.accept(t);
            } catch (Throwable e) {
                // A failing onNext callback cancels the upstream and becomes an error, and t is
                // never forwarded.
                AppGlobals.throwIfFatal(e);
                upstream.dispose();
                onError(e);
                return;
            }

            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable e) {
            if (done) {
                // A late error is not sent downstream again; it is reported to AppGlobals.onError
                // instead.
                AppGlobals.onError(e);
                return;
            }
            // done is set before the callback runs, so any signal the callback itself triggers is
            // treated as late.
            done = true;
            try {
                onErrorConsumer.accept(e);
            } catch (Throwable ex) {
                AppGlobals.throwIfFatal(ex);
                // Downstream receives both errors: the original first, the callback failure
                // second.
                e = new CompositeException(e, ex);
            }

            downstream.onError(e);

            // Runs after downstream has been told, so a failure here can only go to
            // AppGlobals.onError.
            try {
                onAfterTerminateAction.run();
            } catch (Throwable ex) {
                AppGlobals.throwIfFatal(ex);
                AppGlobals.onError(ex);
            }
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }

            // done is still false while onCompleteAction runs. If it throws, onError takes over
            // and downstream gets an error instead of completion.
            try {
                onCompleteAction.run();
            } catch (Throwable e) {
                AppGlobals.throwIfFatal(e);
                onError(e);
                return;
            }

            done = true;

            downstream.onComplete();

            try {
                onAfterTerminateAction.run();
            } catch (Throwable e) {
                AppGlobals.throwIfFatal(e);
                AppGlobals.onError(e);
            }
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Accepts d only when no upstream is set yet, as DisposableHelper.validate decides; a
            // repeat onSubscribe keeps the existing upstream.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;

                downstream.onSubscribe(this);
            }
        }
    }
}
