package apps.allworld.translatenow.utility;

/**
 * The speech engines, in the order the result menu picks them by ordinal: 0 speaks text out,
 * 1 listens for speech.
 */
public class TranslatorFactory {
    public enum TRANSLATOR_TYPE {
        TEXT_TO_SPEECH,
        SPEECH_TO_TEXT
    }
}
