package unnamed;

/** Holds what the calls made through it share: the dispatcher that tracks running calls. */
public final class HttpClient {

    public final Dispatcher dispatcher = new Dispatcher();
}
