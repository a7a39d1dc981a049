package unnamed;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

/** Owns the dispatcher whose executor DispatchRunnable feeds. */
public class RequestManager {
    public final Dispatcher dispatcher;

    public RequestManager(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    /** Pending requests and the executor they run on. */
    public static class Dispatcher {
        public final Executor executor;
        public final Queue<Runnable> requests = new ConcurrentLinkedQueue<>();

        public Dispatcher(Executor executor) {
            this.executor = executor;
        }
    }
}
