/*
 * An RxJava Scheduler base under this package; subclasses supply createWorker.
 */
package unnamed;

public abstract class Scheduler extends io.reactivex.Scheduler {
}
