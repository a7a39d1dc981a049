package unnamed;

/**
 * What a speech session is handed to report back to. The sessions only check that they got one.
 */
public interface SpeechCallback {
}
