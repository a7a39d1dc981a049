/*
 * Reads the next JSON number as a float and multiplies it by the given scale, through one shared
 * instance.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonEncodingException;
import com.airbnb.lottie.parser.moshi.JsonReader;

public class FloatValueParser2 implements ValueParser<Float> {
    public static final FloatValueParser2 INSTANCE = new FloatValueParser2();

    @Override public Float parse(JsonReader reader, float scale) throws JsonEncodingException {
        return JsonUtils.nextFloat(reader) * scale;
    }
}
