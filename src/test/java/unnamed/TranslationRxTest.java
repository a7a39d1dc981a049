package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.internal.operators.observable.ObservableSubscribeOn;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Rx pieces chained the way Dashboard.translate and SavedFragment.loadRecords chain them. */
@RunWith(RobolectricTestRunner.class)
public class TranslationRxTest {

    private static void await(List<?> events) throws InterruptedException {
        for (int i = 0; i < 300 && events.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object translate(RuntimeException fail, JsonMapper mapper, Consumer onEach) throws Exception {
        ResponseSource<Integer> source = new ResponseSource<Integer>() {
            @Override public void subscribe(DisposableEmitter<Integer> emitter) {
                if (fail != null) throw fail;
                emitter.onNext(2);
            }
        };
        Observable mapped = new ObservableMap<>(new ObservableCreate<>(source), mapper).observeOn(AndroidSchedulers.mainThread());
        ObservableDoOnEach withRecord = new ObservableDoOnEach<>(mapped, onEach, Functions.EMPTY_CONSUMER,
                Functions.EMPTY_ACTION, Functions.EMPTY_ACTION);
        List<Object> events = new CopyOnWriteArrayList<>();
        new ObservableSubscribeOn<>(withRecord, Schedulers.IO).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LambdaObserver<>(events::add, events::add, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));
        await(events);
        return events.get(0);
    }

    @Test
    public void translateChainMapsAndEndsFailuresInOnError() throws Exception {
        JsonMapper<Integer, Integer> times10 = value -> value * 10;
        assertEquals(20, translate(null, times10, Functions.EMPTY_CONSUMER));
        RuntimeException down = new RuntimeException("down");
        assertEquals(down, translate(down, times10, Functions.EMPTY_CONSUMER));
        assertTrue(translate(null, value -> null, Functions.EMPTY_CONSUMER) instanceof NullPointerException);
        IllegalStateException broken = new IllegalStateException();
        assertEquals(broken, translate(null, times10, value -> { throw broken; }));
    }

    @Test
    public void savedLoadIsDisposedThroughItsComposite() throws Exception {
        CountDownLatch started = new CountDownLatch(1), release = new CountDownLatch(1);
        List<Object> events = new CopyOnWriteArrayList<>();
        ObservableOnSubscribe<Integer> source = new ObservableOnSubscribe<Integer>() {
            @Override public void subscribe(DisposableEmitter<Integer> emitter) {
                started.countDown();
                try { release.await(); } catch (InterruptedException ignored) { }
                events.add(emitter.isDisposed());
                emitter.onComplete();
            }
        };
        ResultObserver observer = new ResultObserver() {
            @Override public void onComplete() { events.add("complete"); }
            @Override public void onNext(Object o) { }
            @Override public void onError(Throwable e) { }
        };
        CompositeDisposable composite = new CompositeDisposable();
        new ObservableSubscribeOn<>(new ObservableCreate<>(source), Schedulers.IO)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
        composite.add(observer);
        started.await();
        // SavedFragment.onDestroy: detach the set under the lock, dispose it outside.
        ObjectHashSet<Disposable> resources;
        synchronized (composite) {
            resources = composite.disposables;
            composite.disposables = null;
        }
        composite.disposeAll(resources);
        release.countDown();
        await(events);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(observer.isDisposed());
        assertEquals(1, events.size());
        assertEquals(true, events.get(0));
    }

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
