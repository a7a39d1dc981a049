// Stand-in for io.itimetraveler's DateWheelPicker (not served): a year, month and day picker.
// ރ holds the first year of the year wheel, ޅ the date being picked, ކ hears the chosen date.
package io.itimetraveler.widget.pickerselector;

import android.content.Context;

import java.util.Calendar;

import io.itimetraveler.widget.picker.WheelPicker;

public class DateWheelPicker extends WheelPicker {
    public final Calendar ރ = Calendar.getInstance();
    public final Calendar ޅ = Calendar.getInstance();
    public u58f ކ;
    public int year;
    public int month;
    public int dayOfMonth;

    public interface u58f {
        void ֏(DateWheelPicker picker, int year, int month, int dayOfMonth);
    }

    public DateWheelPicker(Context context) {
        super(context);
    }

    /** Sets the chosen date (month from 0). */
    public void ؠ(int year, int month, int dayOfMonth) {
        this.year = year;
        this.month = month;
        this.dayOfMonth = dayOfMonth;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDayOfMonth() {
        return dayOfMonth;
    }
}
