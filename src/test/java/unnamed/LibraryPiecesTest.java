/*
 * Robolectric tests for two helpers: WeakReferenceCache.removeIfEquals and
 * CollapsingTextHelper.blendColors.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {

    @Test
    public void weakReferenceCacheRemovesOnlyTheSameValue() {
        WeakReferenceCache<String, Object> cache = new WeakReferenceCache<>();
        Object value = new Object();
        cache.put("k", value);

        // A different object or null leaves the entry in place; only the stored value removes it.
        assertFalse(cache.removeIfEquals("k", new Object()));
        assertFalse(cache.removeIfEquals("k", null));
        assertSame(value, cache.get("k"));
        assertTrue(cache.removeIfEquals("k", value));
        assertNull(cache.get("k"));
    }

    @Test
    public void blendColorsMixesEachChannel() {
        // Ratio 0.25 moves each channel a quarter of the way to the second color: alpha 255 to
        // 191, red 0 to 50, green stays 100, blue 200 to 150.
        int blended = CollapsingTextHelper.blendColors(
                Color.argb(255, 0, 100, 200), Color.argb(0, 200, 100, 0), 0.25f);
        assertEquals(Color.argb(191, 50, 100, 150), blended);
    }
}
