/*
 * Transforms each item of an upstream source with a mapper, wrapping every subscriber in a
 * MapObserver that sits between source and downstream. Its done flag stops any signal after the
 * first onError or onComplete from reaching the downstream.
 */
package unnamed;

import java.util.Objects;

/** Emits the mapper's result for each upstream item; a mapper failure ends the stream in onError. */
public final class ObservableMap<T, U> extends Observable<T, U> {

    public final JsonMapper<? super T, ? extends U> mapper;

    public ObservableMap(io.reactivex.ObservableSource<T> source, JsonMapper<? super T, ? extends U> mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(Observer<? super U> observer) {
        source.subscribe(new MapObserver<T, U>(observer, mapper));
    }

    public static final class MapObserver<T, U> implements Observer<T> {
        public final Observer<? super U> downstream;
        public final JsonMapper<? super T, ? extends U> mapper;
        public Disposable upstream;
        public boolean done;

        public MapObserver(Observer<? super U> downstream, JsonMapper<? super T, ? extends U> mapper) {
            this.downstream = downstream;
            this.mapper = mapper;
        }

        @Override
        public void onSubscribe(Disposable d) {
            upstream = d;
            // The upstream disposable is passed on unchanged, so disposing downstream cancels the
            // source directly.
            downstream.onSubscribe(d);
        }

        @Override
        public void onNext(T value) {
            // Items arriving after termination, such as after a mapper failure, are dropped.
            if (done) {
                return;
            }
            U mapped;
            try {
                // RxJava carries no nulls, so a null result is an error like a thrown one.
                mapped = Objects.requireNonNull(mapper.apply(value), "The mapper function returned a null value.");
            } catch (Throwable e) {
                AppGlobals.throwIfFatal(e);
                // Disposing first stops the source sending more items; onError then sets done and
                // notifies downstream.
                upstream.dispose();
                onError(e);
                return;
            }
            downstream.onNext(mapped);
        }

        @Override
        public void onError(Throwable e) {
            if (done) {
                // A second error cannot go downstream, so it goes to AppGlobals.onError instead of
                // being lost.
                AppGlobals.onError(e);
                return;
            }
            done = true;
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            // Completion after an error or an earlier completion is ignored.
            if (!done) {
                done = true;
                downstream.onComplete();
            }
        }
    }
}
