/*
 * Prebuilt name option sets let the JSON reader match property names by index instead of comparing
 * strings.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

/**
 * JSON name options used while parsing.
 */
public class PropertyNameKeys {
    public static JsonReader.Options NAME_KEY = JsonReader.Options.of("a");
    public static JsonReader.Options COLOR_AND_STROKE_KEYS = JsonReader.Options.of("fc", "sc", "sw", "t");
}
