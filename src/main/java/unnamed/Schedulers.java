package unnamed;

public final class Schedulers {

    /** Runs work on RxJava's IO thread pool. */
    public static final Scheduler IO = new Scheduler() {
        @Override
        public Worker createWorker() {
            return io.reactivex.schedulers.Schedulers.io().createWorker();
        }
    };
}
