// Stand-in for io.itimetraveler's TimeWheelPicker (not served): a date and time picker. މ holds the
// code of each wheel (1 year, 2 month, 4 day, 8 day from ފ, 32 hour, 64 minute, 128 AM/PM), ރ the
// first year, ފ the days of the day wheel, ދ hears the chosen time.
package io.itimetraveler.widget.pickerselector;

import android.content.Context;
import android.text.format.DateFormat;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import io.itimetraveler.widget.picker.WheelPicker;

public class TimeWheelPicker extends WheelPicker {
    /** The items of the AM/PM wheel. */
    public static final AmPm[] ޏ = AmPm.values();

    public final Calendar ރ = Calendar.getInstance();
    public final List<Integer> މ = new ArrayList<>();
    public final List<Calendar> ފ = new ArrayList<>();
    public u58f ދ;

    public enum AmPm {
        AM, PM;

        public int getId() {
            return ordinal();
        }
    }

    public interface u58f {
        void ֏(TimeWheelPicker picker, Calendar time);
    }

    public TimeWheelPicker(Context context) {
        super(context);
    }

    /** Whether hours run 0 to 23 (the device's 24-hour setting). */
    public boolean ށ() {
        return DateFormat.is24HourFormat(getContext());
    }
}
