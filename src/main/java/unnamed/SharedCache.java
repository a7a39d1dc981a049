package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Static containers, created empty when the class loads and shared across the process.
 */
public class SharedCache {
  /** The list of locales. */
  public static ArrayList<LocaleEntry> locales;
  /** Language display names by language code. */
  public static HashMap<String, String> languageNames;

  static {
    SharedCache.locales = new ArrayList<LocaleEntry>();
    SharedCache.languageNames = new HashMap<String, String>();
  }
}
