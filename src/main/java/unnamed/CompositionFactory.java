package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/** Reads compositions from animation JSON, plain or zipped. Failures come back in the result. */
public class CompositionFactory {

    /** Reads size, frame range, frame rate and markers, then closes the stream. */
    public static LottieResult<LottieComposition> fromJsonInputStreamSync(InputStream stream, String cacheKey) {
        try (Reader reader = new InputStreamReader(stream, StandardCharsets.UTF_8)) {
            JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
            LottieComposition composition = new LottieComposition();
            composition.bounds = new Rect(0, 0, json.get("w").getAsInt(), json.get("h").getAsInt());
            composition.startFrame = json.get("ip").getAsFloat();
            composition.endFrame = json.get("op").getAsFloat();
            composition.frameRate = json.get("fr").getAsFloat();
            composition.markers = new ArrayList<>();
            JsonArray markers = json.has("markers") ? json.getAsJsonArray("markers") : new JsonArray();
            for (int i = 0; i < markers.size(); i++) {
                composition.markers.add(new Marker2(markers.get(i).getAsJsonObject().get("cm").getAsString()));
            }
            return new LottieResult<>(composition);
        } catch (IOException | RuntimeException e) {
            return new LottieResult<>(e);
        }
    }

    /** Reads the first .json entry of the zip. */
    public static LottieResult<LottieComposition> fromZipStreamSync(ZipInputStream stream, String cacheKey) {
        try {
            ZipEntry entry;
            while ((entry = stream.getNextEntry()) != null) {
                if (entry.getName().endsWith(".json")) {
                    return fromJsonInputStreamSync(stream, cacheKey);
                }
            }
            stream.close();
            return new LottieResult<>(new IllegalArgumentException("No .json entry in the zip"));
        } catch (IOException e) {
            return new LottieResult<>(e);
        }
    }

    /** A raw resource can differ between day and night, so the key holds both the mode and the id. */
    public static String rawResCacheKey(Context context, int resId) {
        int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return "rawRes" + (nightMode == Configuration.UI_MODE_NIGHT_YES ? "_night_" : "_day_") + resId;
    }
}
