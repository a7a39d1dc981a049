package unnamed;

/** Records where a resource was opened so that a leak can name the code that should close it. */
public final class TimeoutHelper {

    public static final TimeoutHelper timeout = new TimeoutHelper();

    public Throwable newTimeout(String closer) {
        return new Throwable(closer);
    }
}
