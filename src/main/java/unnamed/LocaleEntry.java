package unnamed;

import java.util.Locale;

public class LocaleEntry {
    public String name;
    public String code;
    public boolean selected = false;

    /**
     * displayName and localeCode are accepted but not stored. selected starts false.
     */
    public LocaleEntry(String langName, String langCode, String displayName, Locale
            localeCode) {
        name = langName;
        code = langCode;
    }
}
