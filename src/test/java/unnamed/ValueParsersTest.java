package unnamed;

import static org.junit.Assert.assertEquals;

import com.airbnb.lottie.parser.moshi.JsonReader;

import org.junit.Test;

import java.io.StringReader;

public class ValueParsersTest {

    private static JsonReader reader(String json) {
        return new JsonReader(new StringReader(json));
    }

    @Test
    public void parsersScaleWhatTheyRead() throws Exception {
        assertEquals(5f, (Float) FloatValueParser.INSTANCE.parse(reader("[2.5, 9]"), 2f), 0f);
        assertEquals(6f, FloatValueParser2.INSTANCE.parse(reader("2"), 3f), 0f);
        assertEquals(3, IntParser.INSTANCE.parse(reader("1.4"), 2f));
        assertEquals(8, IntParser.INSTANCE.parse(reader("[4]"), 2f));
    }
}
