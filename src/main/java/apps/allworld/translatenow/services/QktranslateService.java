/*
 * Shows a floating overlay while the service runs. On the first start it builds an
 * OverlayController, adds a clickable bubble, a backdrop and a floating icon to the window
 * manager, and schedules stopSelf five seconds later. Tapping the bubble reads the stored language
 * pair, translates the static pendingText through Dashboard.translate, opens ShowResultsActivity
 * in a new task and stops the service. onDestroy removes the same views and drops the controller,
 * so a later start builds everything again. Because pendingText is static, whatever it holds at
 * tap time is what gets translated.
 */
package apps.allworld.translatenow.services;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import apps.allworld.translatenow.MyApplication;
import apps.allworld.translatenow.R;
import apps.allworld.translatenow.models.HistoryType;
import apps.allworld.translatenow.ui.activitys.Dashboard;
import apps.allworld.translatenow.ui.activitys.ShowResultsActivity;

import unnamed.AppGlobals;
import unnamed.BubbleView;
import unnamed.LanguageState;
import unnamed.OverlayCallback;
import unnamed.OverlayController;
import unnamed.StringDecoder;
import unnamed.StringIndex;

public class QktranslateService extends Service implements OverlayCallback {
    /**
     * Null until the first onStartCommand and again after onDestroy; onStartCommand uses it as the
     * guard against building the overlay twice.
     */
    public OverlayController overlayController;
    public static String pendingText = "";
    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound; binding returns null, so a bindService client
        // gets no interface.
        return null;
    }
    @Override
    public void onDestroy() {
        // Each removal is wrapped on its own, so a view that was never added or is already gone
        // does not stop the others from being removed.
        if (overlayController != null) {
            try {
                overlayController.windowManager.removeViewImmediate(overlayController.backdrop);
            } catch (IllegalArgumentException e) {
                // Ignore if already removed or never added.
            }
            try {
                overlayController.windowManager.removeViewImmediate(overlayController.floatingIcon);
            } catch (IllegalArgumentException e) {
                // Ignore if already removed or never added.
            }
            // n is read once before the loop; the list is cleared only after every bubble has been
            // removed.
            for (int i = 0, n = overlayController.bubbles.size(); i < n; i++) {
                BubbleView bubbleView = overlayController.bubbles.get(i);
                try {
                    overlayController.windowManager.removeViewImmediate(bubbleView);
                } catch (IllegalArgumentException e) {
                    // Ignore if already removed or never added.
                }
            }
            overlayController.bubbles.clear();
            // Dropping the reference lets a later onStartCommand rebuild the overlay instead of
            // returning early.
            overlayController = null;
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A repeat start while the overlay exists changes nothing and returns START_STICKY, unlike
        // the first start, which returns START_REDELIVER_INTENT.
        if (overlayController != null) {
            return START_STICKY;
        }
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        // Only the density from these metrics is used, for the bubble margin below.
        wm.getDefaultDisplay().getMetrics(metrics);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Primary bubble
        View bubbleView = inflater.inflate(R.layout.bubble_view, null, false);
        bubbleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any open Dashboard is finished before the results screen opens.
                Activity dashboard = Dashboard.activeInstance;
                if (dashboard != null)
                {
                    dashboard.finish();
                }
                String txt = pendingText;
                new StringIndex();
                // Reloads settings so the language codes read below reflect the latest saved
                // values.
                AppGlobals.settings.load();
                LanguageState.fromLanguageCode = AppGlobals.settings.getFromLanguageCode();
                LanguageState.toLanguageCode = AppGlobals.settings.getToLanguageCode();

                // A missing or placeholder language falls back to a default code. The same rule is
                // applied twice: once for the shared LanguageState fields and once for the local
                // pair string.
                if (LanguageState.fromLanguageCode == null || LanguageState.fromLanguageCode.equals(StringDecoder.decode(119))) {
                    LanguageState.fromLanguageCode = StringDecoder.decode(120);
                }

                if (LanguageState.toLanguageCode == null || LanguageState.toLanguageCode.equals(StringDecoder.decode(121))) {
                    LanguageState.toLanguageCode = StringDecoder.decode(122);
                }
                // from and to are read from settings again rather than from LanguageState, so the
                // LanguageState fallbacks above do not feed into the pair.
                String from = AppGlobals.settings.getFromLanguageCode();
                String to = AppGlobals.settings.getToLanguageCode();
                if (from == null || from.equals(StringDecoder.decode(123)))
                    from = StringDecoder.decode(124);
                if (to == null || to.equals(StringDecoder.decode(125)))
                    to = StringDecoder.decode(126);
                // The target code comes first: with to = "fr" and from = "en", the pair reads
                // "fr-en".
                String pair = String.format("%s-%s", to, from);

                Dashboard.translate(txt, pair,"",HistoryType.TEXT);
                // FLAG_ACTIVITY_NEW_TASK is required because a Service context has no task to
                // start an activity into.
                Intent intent = new Intent(QktranslateService.this, ShowResultsActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

                // Stopping the service runs onDestroy, which removes the overlay views.
                QktranslateService.this.stopSelf();
            }

        });
        // Build controller
        overlayController = new OverlayController(this, this);
        overlayController.floatingIcon.backgroundView.setImageResource(R.drawable.bg23);
        overlayController.floatingIcon.iconView.setImageResource(R.drawable.tnn512);
        Drawable iconDrawable = overlayController.floatingIcon.iconView.getDrawable();
        // With a drawable, the icon size follows its intrinsic size; without one, width and height
        // keep the values OverlayController gave them.
        if (iconDrawable != null)
        {
            overlayController.floatingIcon.width = iconDrawable.getIntrinsicWidth();
            overlayController.floatingIcon.height = iconDrawable.getIntrinsicHeight();
        }
        // Apply the cutout safe area to the controller and its existing bubbles
        Rect cas = intent == null ? null : (Rect) intent.getParcelableExtra("cutout_safe_area");
        // Without the extra, or with no intent on a sticky restart, the safe area is empty.
        if (cas == null) {
            overlayController.safeArea.setEmpty();
        } else {
            overlayController.safeArea.set(cas);
        }
        // Bubbles already on this controller get the new safe area and the backdrop is laid out
        // again; with an empty list, both the loop and the relayout are skipped.
        int bubbleCount = overlayController.bubbles.size();
        if (bubbleCount != 0) {
            for (int i = 0; i < bubbleCount; i++) {
                overlayController.bubbles.get(i).safeArea.set(overlayController.safeArea);
            }
            overlayController.backdrop.onGlobalLayout();
        }
        // 16 dp converted to pixels and truncated by the cast: at density 1.5 the margin is 24 px,
        // and at 2.0 it is 32 px.
        int margin = (int) (16f * metrics.density);
        // Taken before the new bubble is added, so it tells whether this bubble is the first one.
        boolean hasBubbles = !overlayController.bubbles.isEmpty();
        BubbleView bubble = new BubbleView(overlayController.context);
        bubble.initialX = Integer.MIN_VALUE;
        bubble.initialY = Integer.MIN_VALUE;
        bubble.controller = overlayController;
        bubble.scale = 1.0f;
        bubble.marginPx = margin;
        bubble.dockEdge = 0;
        bubble.draggable = true;
        bubble.clickEnabled = true;
        bubble.safeArea.set(overlayController.safeArea);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bubbleView.setLayoutParams(lp);
        bubble.addView(bubbleView);
        // With controller state 2 the bubble is added hidden; any other state leaves it visible.
        if (overlayController.state == 2) {
            bubble.setVisibility(View.GONE);
        }
        overlayController.bubbles.add(bubble);
        overlayController.floatingIcon.controller = this.overlayController;
        overlayController.windowManager.addView(bubble, bubble.windowLayoutParams);
        // The first bubble also adds the backdrop and becomes activeBubble. Later bubbles first
        // remove the floating icon, because adding a view that is already attached to the window
        // manager throws.
        if (!hasBubbles) {
            overlayController.windowManager.addView(overlayController.backdrop, overlayController.backdrop.windowLayoutParams);
            overlayController.activeBubble = bubble;
        } else {
            try {
                overlayController.windowManager.removeViewImmediate(overlayController.floatingIcon);
            } catch (IllegalArgumentException e) {
                // Ignore
            }
        }
        overlayController.windowManager.addView(overlayController.floatingIcon, overlayController.floatingIcon.windowLayoutParams);

        // Auto-stop: five seconds after the start, stopSelf runs whether or not the bubble was
        // tapped, and onDestroy removes the overlay.
        MyApplication.mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                QktranslateService.this.stopSelf();
            }
        }, 5000);
        // START_REDELIVER_INTENT asks the system to restart the service with the same intent if
        // the process is killed, so the cutout extra arrives again.
        return START_REDELIVER_INTENT;
    }
}
