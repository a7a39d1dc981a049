package unnamed;

/** Links a call to its client: the call's timeout, its event listener and where it was started. */
public final class Transmitter {

    public final HttpClient client;
    public final RealCall call;
    public final Timeout timeout = new Timeout();
    public final EventListener eventListener = new EventListener();
    /** Where the call was started, so a body left open can be traced to it. */
    public Throwable callStackTrace;

    public Transmitter(HttpClient client, RealCall call) {
        this.client = client;
        this.call = call;
    }

    /** The whole-call timeout; the client sets none, so entering it starts no watchdog. */
    public static final class Timeout {
        public void enter() {
        }
    }

    /** The client installs no listener, so call events go unobserved. */
    public static class EventListener {
        public void callStart(RealCall call) {
        }
    }
}
