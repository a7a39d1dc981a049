/*
 * Rebuilds a Calendar from a time picker's wheel positions each time they change and passes it to
 * the picker's selection listener, if one is set. Each column's type code decides which calendar
 * field that column's position sets.
 */
package unnamed;

import io.itimetraveler.widget.picker.WheelPicker;
import io.itimetraveler.widget.pickerselector.TimeWheelPicker;

import java.util.Calendar;

/**
 * 选择器值改变监听器。
 */
public class PickerValueListener implements WheelPicker.u58f {
    public final TimeWheelPicker timePicker;

    public PickerValueListener(TimeWheelPicker timePicker) {
        this.timePicker = timePicker;
    }

    /**
     * 当选择器的值发生改变时的回调方法。
     *
     * @param picker      选择器实例
     * @param newVal      每一列当前选中的位置
     */
    @Override
    public void ֏(WheelPicker picker, int[] newVal) {
        // Starts from the current time, so fields with no column, such as seconds, keep their
        // present values.
        Calendar calendar = Calendar.getInstance();
        int len = newVal.length;
        for (int index = 0; index < len; index++) {
            int position = newVal[index];
            switch (this.timePicker.މ.get(index).intValue()) {
                case 1:
                    // The position is an offset from a year read from the picker: 2000 plus
                    // position 5 gives 2005.
                    calendar.set(Calendar.YEAR, this.timePicker.ރ.get(Calendar.YEAR) + position);
                    break;
                case 2:
                    // Positions map straight to Calendar's zero-based months, so 0 is January.
                    calendar.set(Calendar.MONTH, position);
                    break;
                case 4:
                    calendar.set(Calendar.DAY_OF_MONTH, position);
                    break;
                case 8:
                    // Replaces the whole calendar, discarding fields set by earlier columns.
                    calendar = this.timePicker.ފ.get(position);
                    break;
                case 32:
                    // If ށ() is false and the column coded 128 shows anything but PM, the hour is
                    // taken modulo 12, so position 12 gives hour 0.
                    if (!this.timePicker.ށ() && TimeWheelPicker.ޏ[newVal[this.timePicker.މ.indexOf(128)]].getId() != TimeWheelPicker.AmPm.PM.getId()) {
                        position %= 12;
                    }
                    calendar.set(Calendar.HOUR_OF_DAY, position);
                    break;
                case 64:
                    calendar.set(Calendar.MINUTE, position);
                    break;
            }
        }
        TimeWheelPicker.u58f onTimeSelectedListener = this.timePicker.ދ;
        if (onTimeSelectedListener != null) {
            onTimeSelectedListener.֏(this.timePicker, calendar);
        }
    }
}
