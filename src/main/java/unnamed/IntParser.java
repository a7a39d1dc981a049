package unnamed;

import com.airbnb.lottie.parser.moshi.JsonEncodingException;
import com.airbnb.lottie.parser.moshi.JsonReader;

public class IntParser implements ValueParser {

    /**
     * Shared instance. The parser holds no state, so one object serves every caller.
     */
    public static final IntParser INSTANCE = new IntParser();

    /**
     * Reads a number, scales it and rounds it to the nearest integer.
     */
    @Override
    public Object parse(JsonReader reader, float scale) throws JsonEncodingException {
        return Math.round(JsonUtils.readNumber(reader) * scale);
    }
}
