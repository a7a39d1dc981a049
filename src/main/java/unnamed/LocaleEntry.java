package unnamed;

import java.util.Locale;

public class LocaleEntry {
    public String name;
    public String code;
    public boolean selected = false;

    /**
     * displayName and locale are accepted but not stored. selected starts false.
     */
    public LocaleEntry(String langName, String langCode, String displayName, Locale
            locale) {
        name = langName;
        code = langCode;
    }
}
