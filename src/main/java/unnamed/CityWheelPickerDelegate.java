/*
 * Picker delegate for the city picker that refreshes the adapter of one entry in the inherited
 * list ށ when a wheel value changes; ֏ does nothing.
 */
package unnamed;

import android.content.Context;

import io.itimetraveler.widget.picker.AbstractWheelPickerDelegate;
import io.itimetraveler.widget.picker.WheelPicker;
import io.itimetraveler.widget.view.AbsWheelView;

/**
 * 城市选择器的Picker delegate
 */

public class CityWheelPickerDelegate extends AbstractWheelPickerDelegate {
    public CityWheelPickerDelegate(WheelPicker picker, Context context, WheelPickerContext pickerContext) {
        super(picker, context, pickerContext);
    }

    /**
     * When newValue is below the last index of ށ, the adapter of the entry at newValue + 1 is told
     * its data changed; with three entries, newValue 0 or 1 triggers a refresh and 2 does nothing.
     */
    @Override
    public void ހ(AbsWheelView wheel, int oldValue, int newValue) {
        if(newValue < ށ.size() - 1) {
			ށ.get(newValue + 1).getAdapter().ؠ.notifyChanged();
        }
    }

    @Override
    public void ֏() {

    }
}
