/*
 * Reads JSON numbers as floats, from a bare number or from the first element of an array.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonEncodingException;
import com.airbnb.lottie.parser.moshi.JsonReader;

public class JsonUtils {

    /**
     * The scale multiplies whatever readNumber finds; 2 with scale 1.5 gives 3.
     */
    public static float readFloat(JsonReader reader, float scale) throws JsonEncodingException {
        return readNumber(reader) * scale;
    }

    public static float nextFloat(JsonReader reader) throws JsonEncodingException {
        return (float) reader.nextDouble();
    }

    /** A number, or the first number of an array (the rest of the array is skipped). */
    public static float readNumber(JsonReader reader) throws JsonEncodingException {
        if (reader.peek() != JsonReader.Token.BEGIN_ARRAY) {
            return nextFloat(reader);
        }
        reader.beginArray();
        float value = nextFloat(reader);
        while (reader.hasNext()) {
            // Consuming the rest, e.g. 4 and 5 of [3, 4, 5], lets endArray find the closing
            // bracket.
            reader.skipValue();
        }
        reader.endArray();
        return value;
    }
}
