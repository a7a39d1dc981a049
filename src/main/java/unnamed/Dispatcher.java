package unnamed;

import java.util.ArrayDeque;
import java.util.Deque;

/** Tracks the calls in flight; each call added to a queue leaves it through finished. */
public final class Dispatcher {

    public final Deque<RealCall> runningAsyncCalls = new ArrayDeque<>();

    public void finished(Deque<RealCall> calls, RealCall call) {
        synchronized (this) {
            if (!calls.remove(call)) {
                throw new AssertionError("Call wasn't in-flight!");
            }
        }
    }
}
