/*
 * Loads a minimal Lottie JSON through CompositionStreamLoader and checks the composition's frame
 * span, duration and marker lookup.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class LottieCompositionTest {

    @Test
    public void streamLoaderReadsDurationFrameSpanAndMarkers() throws Exception {
        String json = "{\"w\":100,\"h\":50,\"ip\":10,\"op\":100,\"fr\":30,"
                + "\"markers\":[{\"cm\":\"Intro\\r\"},{\"cm\":\"outro\"}]}";
        LottieResult<LottieComposition> result = new CompositionStreamLoader(
                new ByteArrayInputStream(json.getBytes(StandardCharsets.UTF_8)), "key").call();
        LottieComposition composition = result.value;

        // op 100 minus ip 10 gives 90 frames.
        assertEquals(90f, composition.getFrameSpan(), 0f);
        // 90 frames at 30 per second last 3 s, reported in milliseconds as 3000.
        assertEquals(3000f, composition.getDuration(), 0f);
        // Lookup ignores case and the trailing carriage return of "Intro\r", so "intro" finds it,
        // as "OUTRO" finds "outro".
        assertSame(composition.markers.get(0), composition.getMarker("intro"));
        assertSame(composition.markers.get(1), composition.getMarker("OUTRO"));
        // A name with no marker gives null.
        assertNull(composition.getMarker("middle"));
    }
}
