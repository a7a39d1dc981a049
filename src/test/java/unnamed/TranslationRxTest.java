package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The container SavedFragment keeps its load in. */
public class TranslationRxTest {

    static final class Item implements Disposable {
        final int hash;
        boolean disposed;
        Item(int hash) { this.hash = hash; }
        @Override public int hashCode() { return hash; }
        @Override public void dispose() { disposed = true; }
        @Override public boolean isDisposed() { return disposed; }
    }

    @Test
    public void compositeProbesGrowsAndBackShifts() {
        List<Item> items = new ArrayList<>();
        // Eight items whose home is the last slot: their chain wraps round to the table's start.
        for (int h = 1000; items.size() < 8; h++) {
            if ((ObjectHashSet.hash(h) & 63) == 63) items.add(new Item(h));
        }
        for (int h = 0; h < 32; h++) items.add(new Item(h));
        CompositeDisposable composite = new CompositeDisposable();
        for (Item item : items) assertTrue(composite.add(item));
        assertEquals(40, composite.disposables.size);
        assertEquals(63, composite.disposables.mask);
        for (int i = 0; i < items.size(); i += 3) {
            assertTrue(composite.removeAndDispose(items.get(i)));
            assertFalse(composite.remove(items.get(i)));
        }
        for (int i = 1; i < items.size(); i += 3) assertTrue(composite.remove(items.get(i)));
        for (int i = 1; i < items.size(); i += 3) assertTrue(composite.add(items.get(i)));
        assertEquals(26, composite.disposables.size);
        composite.dispose();
        for (Item item : items) assertTrue(item.disposed);
        Item late = new Item(7);
        assertFalse(composite.add(late));
        assertTrue(late.disposed);
    }
}
