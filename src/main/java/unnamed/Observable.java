package unnamed;

/**
 * An operator over an upstream source of T that emits U; subscribers of either RxJava or this
 * package reach subscribeActual as an Observer.
 */
public abstract class Observable<T, U> implements ObservableSource<U> {

    public final io.reactivex.ObservableSource<T> source;

    public Observable(io.reactivex.ObservableSource<T> source) {
        this.source = source;
    }

    public abstract void subscribeActual(Observer<? super U> observer);

    @SuppressWarnings("unchecked")
    @Override
    public final void subscribe(io.reactivex.Observer<? super U> observer) {
        subscribeActual(observer instanceof Observer ? (Observer<? super U>) observer : new Observer<U>() {
            @Override
            public void onSubscribe(Disposable d) {
                observer.onSubscribe(d);
            }

            @Override
            public void onNext(U value) {
                observer.onNext(value);
            }

            @Override
            public void onError(Throwable e) {
                observer.onError(e);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }
        });
    }

    /** Delivers this observable's signals on the scheduler's thread. */
    public final Observable<U, U> observeOn(io.reactivex.Scheduler scheduler) {
        return new Observable<U, U>(io.reactivex.Observable.wrap(this).observeOn(scheduler)) {
            @Override
            public void subscribeActual(Observer<? super U> observer) {
                source.subscribe(observer);
            }
        };
    }
}
