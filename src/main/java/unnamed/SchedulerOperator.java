/*
 * Both constructors take an OperatorSource without storing it; only the second passes a Scheduler
 * to ObservableOperator.
 */
package unnamed;

import rx.Scheduler;

public class SchedulerOperator extends ObservableOperator {

    public SchedulerOperator(final OperatorSource source) {
    }

    public SchedulerOperator(final OperatorSource source, final Scheduler scheduler) {
        super(scheduler);
    }
}
