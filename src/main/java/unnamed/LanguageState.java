package unnamed;

/**
 * The language pair the app is set to, and the languages speech input (primary) and speech output
 * (secondary) use.
 */
public class LanguageState {
    public static String fromLanguageCode;
    public static String toLanguageCode;
    public static String primaryLanguage;
    public static String secondaryLanguage;
}
