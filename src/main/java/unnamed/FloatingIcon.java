/*
 * Builds an overlay view together with the window parameters that place it; the view's size comes
 * from its public width and height fields, not from the window.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

/** The icon window at the bottom of the screen: an icon over a background, width x height big. */
public class FloatingIcon extends FrameLayout {
    public final ImageView backgroundView;
    public final ImageView iconView;
    public int width;
    public int height;
    public OverlayController controller;
    /**
     * FLAG_NOT_TOUCHABLE keeps touches out of this window, so they reach whatever lies beneath it.
     */
    public final WindowManager.LayoutParams windowLayoutParams = OverlayController.windowParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

    public FloatingIcon(Context context) {
        super(context);
        backgroundView = new ImageView(context);
        iconView = new ImageView(context);
        addView(backgroundView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Added after the background, so the icon is drawn on top of it.
        addView(iconView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // This is 56 dp in pixels, truncated; at density 2.75 it gives 154.
        width = height = (int) (56 * context.getResources().getDisplayMetrics().density);
        windowLayoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's specs; a change to width or height shows at the next measure pass.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
