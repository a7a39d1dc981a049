package unnamed;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Build;
import android.view.Gravity;
import android.view.WindowManager;

import java.util.ArrayList;

/** The overlay windows of the tap-to-translate service: its bubbles, the backdrop and the icon. */
public class OverlayController {
    public final Context context;
    public final OverlayCallback callback;
    public final WindowManager windowManager;
    public final OverlayBackdrop backdrop;
    public final FloatingIcon floatingIcon;
    public final ArrayList<BubbleView> bubbles = new ArrayList<>();
    /** Cutout insets (left, top, right, bottom) that the bubbles keep clear of. */
    public final Rect safeArea = new Rect();
    /** 2 hides new bubbles. */
    public int state;
    public BubbleView activeBubble;

    public OverlayController(Context context, OverlayCallback callback) {
        this.context = context;
        this.callback = callback;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        backdrop = new OverlayBackdrop(context, this);
        floatingIcon = new FloatingIcon(context);
    }

    /** Layout params of a window drawn over other apps, placed from the top left corner. */
    static WindowManager.LayoutParams windowParams(int width, int height, int flags) {
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(width, height, type,
                flags | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.LEFT;
        return params;
    }
}
