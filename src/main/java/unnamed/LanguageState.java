package unnamed;

/**
 * The language pair the app is set to (speech output uses its target, toLanguageCode), and the
 * languages the voice button and the swap set (speech input uses primary).
 */
public class LanguageState {
    public static String fromLanguageCode;
    public static String toLanguageCode;
    public static String primaryLanguage;
    public static String secondaryLanguage;
}
