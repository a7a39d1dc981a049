package unnamed;

/** An ad measurement session; AdEvents takes the native kind. */
public abstract class AdSession {
}
