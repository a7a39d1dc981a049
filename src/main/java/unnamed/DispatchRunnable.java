/*
 * On run, submits a new RequestTask built from the owner's dispatcher to that dispatcher's
 * executor.
 */
package unnamed;

public class DispatchRunnable implements Runnable {

    public final RequestManager owner;

    public DispatchRunnable(final RequestManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.dispatcher.executor.execute(new RequestTask(owner.dispatcher));
    }
}
