/*
 * Reacts to a wheel selection change by turning the selected indexes, ordered year, month, day,
 * into a date on the picker, passing it to the picker's ؠ method and then notifying ކ when it is
 * set.
 */
package unnamed;

import io.itimetraveler.widget.picker.WheelPicker;
import io.itimetraveler.widget.pickerselector.DateWheelPicker;

import java.util.Calendar;

public class DateWheelListener implements WheelPicker.u58f {
    public final DateWheelPicker picker;

    public DateWheelListener(DateWheelPicker picker) {
        this.picker = picker;
    }

    @Override public void ֏(WheelPicker picker, int[] indexes) {
        if (indexes != null && indexes.length > 0) {
            int year = indexes[0];
            // The year index is an offset from ރ.get(Calendar.YEAR): index 3 gives that year plus
            // 3.
            this.picker.ޅ.set(Calendar.YEAR, this.picker.ރ.get(Calendar.YEAR) + year);

            int month = indexes[1];
            // Calendar months are zero-based, so the month index is used unchanged.
            this.picker.ޅ.set(Calendar.MONTH, month);

            int day = indexes[2];
            // Day indexes start at 0, so index 0 becomes day 1.
            this.picker.ޅ.set(Calendar.DAY_OF_MONTH, day + 1);

            this.picker.ؠ(this.picker.ޅ.get(Calendar.YEAR), this.picker.ޅ.get(
                    Calendar.MONTH), this.picker.ޅ.get(Calendar.DAY_OF_MONTH));
            if (this.picker.ކ != null)
                this.picker.ކ.֏(this.picker, this.picker.getYear(),
                        this.picker.getMonth(), this.picker.getDayOfMonth());
        }
    }
}
