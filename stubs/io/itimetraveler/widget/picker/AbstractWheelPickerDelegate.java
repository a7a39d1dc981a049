// Stand-in for io.itimetraveler's AbstractWheelPickerDelegate (not served): builds a picker's
// wheels from a WheelPickerContext and reports each selection.
package io.itimetraveler.widget.picker;

import android.content.Context;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import io.itimetraveler.widget.view.AbsWheelView;
import unnamed.ItemView;
import unnamed.WheelPickerContext;

public abstract class AbstractWheelPickerDelegate {
    public final List<AbsWheelView> ށ = new ArrayList<>();

    public AbstractWheelPickerDelegate(final WheelPicker picker, Context context, final WheelPickerContext data) {
        for (int i = 0; i < data.getWheelCount(); i++) {
            final int wheel = i;
            final AbsWheelView view = new AbsWheelView(context);
            ށ.add(view);
            view.setAdapter(new AbsWheelView.Adapter() {
                @Override
                public List<? extends ItemView> items() {
                    return data.getItems(wheel, positions());
                }
            });
            view.setOnItemClickListener((parent, item, position, id) -> {
                ހ(view, position, wheel);
                if (picker.listener != null) {
                    picker.listener.֏(picker, positions());
                }
            });
            picker.addView(view, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        ֏();
    }

    /** The selected position of each wheel, 0 where none is selected yet. */
    public final int[] positions() {
        int[] positions = new int[ށ.size()];
        for (int i = 0; i < positions.length; i++) {
            positions[i] = Math.max(0, ށ.get(i).getCheckedItemPosition());
        }
        return positions;
    }

    /** Wheel number wheelIndex has moved to position. */
    public abstract void ހ(AbsWheelView wheel, int position, int wheelIndex);

    /** The wheels are set up. */
    public abstract void ֏();
}
