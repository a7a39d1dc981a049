/*
 * A stateless ValueParser, shared through INSTANCE, that reads one float from the JsonReader with
 * JsonUtils.readFloat and passes the scale along.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonEncodingException;
import com.airbnb.lottie.parser.moshi.JsonReader;

public class FloatValueParser implements ValueParser {

    public static final FloatValueParser INSTANCE = new FloatValueParser();

    @Override
    public Object parse(JsonReader reader, float scale) throws JsonEncodingException {
        return JsonUtils.readFloat(reader, scale);
    }
}
