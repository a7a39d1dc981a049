/*
 * Manages a marker popup for a discrete seek bar. PopupMarkerView wraps a Marker, takes the full
 * given width and the marker's height, and lays the marker out centered on markerCenterX. It
 * forwards show and hide to the optional listener and dismisses itself on hide. updatePosition
 * shifts the marker sideways without a layout pass, and dismiss removes the popup only while
 * showing is true.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import org.adw.library.widgets.discreteseekbar.internal.Marker;

public class SeekBarPopupManager {

    public PopupMarkerView popup;
    public final WindowManager windowManager;
    public DiscreteSeekBar2.PopupListener listener;

    /**
     * location[0] is the horizontal origin added to each x passed to updatePosition.
     */
    public  int[] location = new int[2];

    public  Point offset = new Point();
    public boolean showing;

    public class PopupMarkerView extends FrameLayout implements DiscreteSeekBar2.PopupListener {

        public PopupMarkerView(Context context, AttributeSet attrs, int defStyleAttr, String markerText, int markerSize, int separation){
           super(context);
            Marker markerView = new Marker(context, attrs, defStyleAttr, markerText, markerSize, separation);
            this.marker = markerView;
            this.addView(markerView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.LEFT));
        }

        public Marker marker;

        public int markerCenterX;

        @Override
        public void onMeasure( int widthMeasureSpec, int heightMeasureSpec) {
            measureChildren(widthMeasureSpec, heightMeasureSpec);

            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = this.marker.getMeasuredHeight();

            setMeasuredDimension(width, height);
        }

        @Override
        public void onLayout(boolean changed,  int left,  int top,  int right,  int bottom) {
            // With markerCenterX 200 and measured width 60, the marker spans 170 to 230.
            int halfWidth = marker.getMeasuredWidth() / 2;
            int markerLeft = markerCenterX - halfWidth;
            marker.layout(markerLeft, 0, marker.getMeasuredWidth() + markerLeft, marker.getMeasuredHeight());
        }

        @Override
        public void onHide() {
            if (listener != null) {
                listener.onHide();
            }

            // The listener hears first, then the popup leaves the window.
            SeekBarPopupManager.this.dismiss();
        }

        @Override
        public void onShow() {
            if (listener != null) {
                listener.onShow();
            }
        }
    }

    public SeekBarPopupManager(Context context, AttributeSet attrs, int defStyleAttr, String markerText, int markerSize, int separation) {
        windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        popup = new PopupMarkerView(context, attrs, defStyleAttr, markerText, markerSize, separation);
    }

    public void dismiss() {
        // The check stops a second dismiss from calling removeViewImmediate on a view that is
        // already removed.
        if (showing) {
            showing = false;

            this.windowManager.removeViewImmediate(popup);
        }
    }


    public final void updatePosition(int x) {
        PopupMarkerView popupView = popup;
        int left = location[0];
        // markerCenterX is stored as well, so a later onLayout keeps the marker where this call
        // put it.
        popupView.markerCenterX = x + left;

        left = popupView.markerCenterX - popupView.marker.getMeasuredWidth() / 2;
        ViewGroup marker = popupView.marker;
        // For example, x 100 and location[0] 20 give center 120; width 40 gives left 100, so a
        // marker now at 90 moves by 10.
        marker.offsetLeftAndRight(left - marker.getLeft());
        if (!popupView.isHardwareAccelerated()) {
            popupView.invalidate();
        }
    }

}
