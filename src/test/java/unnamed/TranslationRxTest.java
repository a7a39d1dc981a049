/*
 * Checks two reactive pieces: a CompositeDisposable, filled with items of chosen hash codes, then
 * partly emptied, refilled and disposed, must keep finding each item after removals; and
 * ObservableDoOnEach must run its actions in order on completion, and only its last action on an
 * error.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import io.reactivex.observers.TestObserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The container SavedFragment keeps its load in, and the step a translation's record passes. */
public class TranslationRxTest {

    /**
     * The test fixes each hash code to choose the item's home slot; dispose only sets the flag
     * checked at the end.
     */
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
        // With 40 items the set's mask is 63, a table of 64 slots.
        assertEquals(40, composite.disposables.size);
        assertEquals(63, composite.disposables.mask);
        // Every third item from index 0, 14 in all, is removed and disposed; removing it again
        // fails because it is gone.
        for (int i = 0; i < items.size(); i += 3) {
            assertTrue(composite.removeAndDispose(items.get(i)));
            assertFalse(composite.remove(items.get(i)));
        }
        // The 13 items at indices 1, 4, ..., 37 are removed and added back; each add succeeds only
        // if the removal took the item out.
        for (int i = 1; i < items.size(); i += 3) assertTrue(composite.remove(items.get(i)));
        for (int i = 1; i < items.size(); i += 3) assertTrue(composite.add(items.get(i)));
        // 40 items minus the 14 removed for good leaves 26.
        assertEquals(26, composite.disposables.size);
        composite.dispose();
        // The 14 were disposed on removal, the other 26 here.
        for (Item item : items) assertTrue(item.disposed);
        Item late = new Item(7);
        // Once disposed, the composite refuses a new item and disposes it at once.
        assertFalse(composite.add(late));
        assertTrue(late.disposed);
    }

    @Test
    public void doOnEachRunsItsActionsOnCompletionAndAfterAnError() {
        List<String> ran = new ArrayList<>();
        ObservableSource<String> completes = observer -> io.reactivex.Observable.just("a").subscribe(observer);
        TestObserver<String> downstream = new TestObserver<>();
        new ObservableDoOnEach<>(completes, ran::add, Functions.EMPTY_CONSUMER, () -> ran.add("complete"),
                () -> ran.add("after")).subscribe(downstream);
        downstream.assertValue("a").assertComplete();
        // The item action runs first, then the completion action, then the last action.
        assertEquals(Arrays.asList("a", "complete", "after"), ran);

        ran.clear();
        IOException failure = new IOException("offline");
        ObservableSource<String> fails = observer -> io.reactivex.Observable.<String>error(failure).subscribe(observer);
        downstream = new TestObserver<>();
        new ObservableDoOnEach<>(fails, ran::add, Functions.EMPTY_CONSUMER, () -> ran.add("complete"),
                () -> ran.add("after")).subscribe(downstream);
        downstream.assertError(failure);
        // The error consumer is a no-op and completion never comes, so only the last action
        // records anything.
        assertEquals(Arrays.asList("after"), ran);
    }
}
