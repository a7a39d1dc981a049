package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

/**
 * A full-screen window that takes no touches. Each of its layout passes (the screen turned or
 * resized, or the safe area changed) docks the bubbles again.
 */
public class OverlayBackdrop extends View implements ViewTreeObserver.OnGlobalLayoutListener {
    public final OverlayController controller;
    public final WindowManager.LayoutParams windowLayoutParams = OverlayController.windowParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);

    public OverlayBackdrop(Context context, OverlayController controller) {
        super(context);
        this.controller = controller;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalLayoutListener(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void onGlobalLayout() {
        for (BubbleView bubble : controller.bubbles) {
            bubble.dock();
        }
    }
}
