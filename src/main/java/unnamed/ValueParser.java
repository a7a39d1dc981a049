package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/** Reads one value from the animation JSON, scaled to screen density. */
public interface ValueParser<V> {
    V parse(JsonReader reader, float scale) throws IOException;
}
