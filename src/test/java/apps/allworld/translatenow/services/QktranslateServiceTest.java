/*
 * Drives QktranslateService under Robolectric. A clipboard copy, made with the tap switch and the
 * overlay permission as given, queues a start of the service, and its OverlayController adds the
 * overlay windows. The main looper's clock is then moved on to run the stop timer and the drag and
 * dock animations. The copy helper sets the switch and the permission before the clip changes, and
 * the windows helper reads what the window manager holds.
 */
package apps.allworld.translatenow.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import apps.allworld.translatenow.receiver.BaseTranslateReceiver;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import unnamed.BubbleView;
import unnamed.OverlayController;

@RunWith(RobolectricTestRunner.class)
public class QktranslateServiceTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // pendingText is static, so it is cleared before each test; otherwise text left by an
        // earlier test would pass the checks below.
        QktranslateService.pendingText = "";
    }

    /** Copies text with the tap switch and the overlay permission as given; returns the service start, if any. */
    private Intent copy(boolean tapOn, boolean canDraw, String text) {
        // commit writes synchronously, so the value is stored before the clipboard change is
        // handled.
        app.getSharedPreferences("default_sharedpreferences", Context.MODE_PRIVATE).edit()
                .putBoolean("TapFunction", tapOn).commit();
        ShadowSettings.setCanDrawOverlays(canDraw);
        app.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("", text));
        // Takes the next queued service start and removes it from the queue; null when none was
        // queued.
        return shadowOf(app).getNextStartedService();
    }

    private List<?> windows(QktranslateService service) {
        ShadowWindowManagerImpl wm = Shadow.extract(service.getSystemService(Context.WINDOW_SERVICE));
        // The views the service has added to its window manager and not yet removed.
        return wm.getViews();
    }

    @Test
    public void copiedTextStartsTheBubbleWhichStopsAfterFiveSeconds() {
        // Any broadcast makes sure the clipboard is watched; it is watched once only.
        new BaseTranslateReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        Intent start = copy(true, true, "good morning");
        assertEquals(QktranslateService.class.getName(), start.getComponent().getClassName());
        // The queue is now empty, so one copy gave exactly one start.
        assertNull(shadowOf(app).getNextStartedService());
        assertEquals("good morning", QktranslateService.pendingText);

        ServiceController<QktranslateService> controller =
                Robolectric.buildService(QktranslateService.class, start).create().startCommand(0, 1);
        QktranslateService service = controller.get();
        OverlayController overlay = service.overlayController;
        assertEquals(1, overlay.bubbles.size());
        // Three windows: the one bubble, the backdrop and the floating icon. They are compared as
        // sets, so their order is not checked.
        assertEquals(new HashSet<>(Arrays.asList(overlay.bubbles.get(0), overlay.backdrop, overlay.floatingIcon)),
                new HashSet<>(windows(service)));
        assertTrue(overlay.safeArea.isEmpty());
        // A second start command adds no window; the count stays three.
        controller.startCommand(0, 2);
        assertEquals(3, windows(service).size());

        // The start ran the bubble's first dock move, which took the clock on by a few hundred ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // Four seconds plus the dock move stay under five, so the service still runs. One more
        // second passes the five-second mark and it stops itself.
        assertTrue(!shadowOf(service).isStoppedBySelf());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(shadowOf(service).isStoppedBySelf());
        controller.destroy();
        // Destroying the service removes every overlay window and drops the controller.
        assertTrue(windows(service).isEmpty());
        assertNull(service.overlayController);
    }

    @Test
    public void copyingStartsNothingWithTapOffOrWithoutTheOverlayPermission() {
        // Either switch being off is enough: no start is queued, and pendingText keeps the empty
        // value from setUp.
        assertNull(copy(false, true, "hello"));
        assertNull(copy(true, false, "hello"));
        assertEquals("", QktranslateService.pendingText);
    }

    private void touch(BubbleView bubble, int action, long downTime, float x, float y) {
        bubble.dispatchTouchEvent(MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0));
        // 16 ms is one frame, long enough for the work the touch posts to the main looper to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
    }

    @Test
    public void aDraggedBubbleFollowsTheFingerAndDocksAtTheNearerEdge() {
        QktranslateService service = Robolectric.buildService(QktranslateService.class,
                new Intent(app, QktranslateService.class)).create().startCommand(0, 1).get();
        // Idling runs the posted startup work, so the bubble's window position is set before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        BubbleView bubble = service.overlayController.bubbles.get(0);
        int margin = bubble.marginPx;
        int screenWidth = app.getResources().getDisplayMetrics().widthPixels;
        // First shown at the left edge, half-way down.
        assertEquals(margin, bubble.windowLayoutParams.x);
        int y = bubble.windowLayoutParams.y;

        // Dragged right past the middle and down: it follows the finger.
        long down = SystemClock.uptimeMillis();
        touch(bubble, MotionEvent.ACTION_DOWN, down, 50, 100);
        assertNotNull(bubble.velocityTracker);
        touch(bubble, MotionEvent.ACTION_MOVE, down, 150, 120);
        touch(bubble, MotionEvent.ACTION_MOVE, down, 250, 130);
        // The window moves by the finger's offset from the down point: 250 - 50 = 200 across and
        // 130 - 100 = 30 down.
        assertEquals(margin + 200, bubble.windowLayoutParams.x);
        assertEquals(y + 30, bubble.windowLayoutParams.y);
        // Let go, it docks at the right edge and keeps its height.
        touch(bubble, MotionEvent.ACTION_UP, down, 250, 130);
        // The velocity tracker exists only between down and up.
        assertNull(bubble.velocityTracker);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The right-edge dock is the screen width less the margin less the bubble width, so the
        // bubble ends margin pixels from the edge.
        assertEquals(screenWidth - margin - bubble.getWidth(), bubble.windowLayoutParams.x);
        assertEquals(y + 30, bubble.windowLayoutParams.y);

        // Dragged up past the top: it docks back at the left edge, below the top margin.
        down = SystemClock.uptimeMillis();
        touch(bubble, MotionEvent.ACTION_DOWN, down, 300, 300);
        // From the right dock the finger moves 290 px left and 1300 px up. The bubble docks at the
        // left edge, and y is held at the top margin.
        touch(bubble, MotionEvent.ACTION_MOVE, down, 10, -1000);
        touch(bubble, MotionEvent.ACTION_UP, down, 10, -1000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(margin, bubble.windowLayoutParams.x);
        assertEquals(margin, bubble.windowLayoutParams.y);
    }
}
