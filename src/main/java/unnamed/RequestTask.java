package unnamed;

/** Runs the dispatcher's oldest pending request, if there is one. */
public class RequestTask implements Runnable {
    public final RequestManager.Dispatcher dispatcher;

    public RequestTask(RequestManager.Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() {
        Runnable request = dispatcher.requests.poll();
        if (request != null) {
            request.run();
        }
    }
}
