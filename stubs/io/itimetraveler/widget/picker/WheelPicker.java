// Stand-in for io.itimetraveler's WheelPicker (not served): a row of wheels whose listener hears
// the selected position of every wheel.
package io.itimetraveler.widget.picker;

import android.content.Context;
import android.widget.LinearLayout;

public class WheelPicker extends LinearLayout {
    public u58f listener;

    public interface u58f {
        void ֏(WheelPicker picker, int[] positions);
    }

    public WheelPicker(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }
}
