package unnamed;

import rx.Scheduler;

/** Base of an operator that may run on an RxJava 1 scheduler; the no-argument form has none. */
public class ObservableOperator {

    public final Scheduler scheduler;

    public ObservableOperator() {
        this(null);
    }

    public ObservableOperator(Scheduler scheduler) {
        this.scheduler = scheduler;
    }
}
