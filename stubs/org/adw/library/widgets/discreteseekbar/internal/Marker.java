// Stand-in for org.adw.library discreteseekbar's internal Marker (not served): the bubble of the
// seek-bar popup, a frame holding the value text.
package org.adw.library.widgets.discreteseekbar.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class Marker extends FrameLayout {

    /**
     * markerText is the widest value shown (the bubble is sized to it), markerSize the smallest
     * width and height, separation the gap kept below the bubble.
     */
    public Marker(Context context, AttributeSet attrs, int defStyleAttr, String markerText, int markerSize, int separation) {
        super(context, attrs, defStyleAttr);
        TextView text = new TextView(context);
        text.setText(markerText);
        text.setGravity(Gravity.CENTER);
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setMinimumWidth(markerSize);
        setMinimumHeight(markerSize);
        setPadding(0, 0, 0, separation);
    }
}
