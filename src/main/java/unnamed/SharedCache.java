package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Static containers, created empty when the class loads and shared across the process.
 */
public class SharedCache {
  /** The list of locales. */
  public static ArrayList<LocaleEntry> locales;
  /** A map of a key to a value. */
  public static HashMap<String, String> lookupMap;

  static {
    SharedCache.locales = new ArrayList<LocaleEntry>();
    SharedCache.lookupMap = new HashMap<String, String>();
  }
}
