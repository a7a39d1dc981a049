package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.airbnb.lottie.network.FileExtension;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class LottieFileCacheTest {

    @Test
    public void writesStreamToTemporaryCacheFile() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        byte[] data = new byte[3000];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) i;
        }

        File file = new LottieFileCache(context, "https://a.b/anim.json")
                .writeToCache(new ByteArrayInputStream(data), FileExtension.JSON);

        assertEquals(new File(context.getCacheDir(), "lottie_cache_httpsabanimjson.temp.json"), file);
        assertArrayEquals(data, Files.readAllBytes(file.toPath()));
    }
}
