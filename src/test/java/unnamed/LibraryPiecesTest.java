package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {

    @Test
    public void serialExecutorRunsQueuedTasksOneAfterAnother() throws Exception {
        SerialExecutor serial = new SerialExecutor();
        List<Integer> ran = Collections.synchronizedList(new ArrayList<>());
        for (int i = 1; i <= 3; i++) {
            final int n = i;
            serial.enqueue(new QueuedTask() {
                @Override
                protected Void doInBackground(Void... params) {
                    ran.add(n);
                    return null;
                }
            });
        }
        assertEquals(2, serial.pendingTasks.size()); // only the first one was handed on

        for (int i = 0; i < 200 && serial.currentTask != null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Arrays.asList(1, 2, 3), ran);
        assertNull(serial.currentTask);
    }

    @Test
    public void weakReferenceCacheRemovesOnlyTheSameValue() {
        WeakReferenceCache<String, Object> cache = new WeakReferenceCache<>();
        Object value = new Object();
        cache.put("k", value);

        assertFalse(cache.removeIfEquals("k", new Object()));
        assertFalse(cache.removeIfEquals("k", null));
        assertSame(value, cache.get("k"));
        assertTrue(cache.removeIfEquals("k", value));
        assertNull(cache.get("k"));
    }

    @Test
    public void parcelStringsReadsAWrittenString() {
        Parcel parcel = Parcel.obtain();
        parcel.writeString("hello");
        parcel.setDataPosition(0);
        assertEquals("hello", ParcelStrings.readStringCompat(parcel));
        parcel.recycle();
    }

    @Test
    public void blendColorsMixesEachChannel() {
        int blended = CollapsingTextHelper.blendColors(
                Color.argb(255, 0, 100, 200), Color.argb(0, 200, 100, 0), 0.25f);
        assertEquals(Color.argb(191, 50, 100, 150), blended);
    }
}
