package unnamed;

/**
 * A speech callback that does nothing; Dashboard keeps one for the speech sessions it starts.
 */
public class EmptyHolder implements SpeechCallback {
}
