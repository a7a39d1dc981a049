/*
 * Drives PickerValueListener by hand with wheel positions for a TimeWheelPicker in 12-hour mode
 * and checks the Calendar it hands to the picker's ދ listener.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.provider.Settings;

import org.robolectric.RuntimeEnvironment;

import io.itimetraveler.widget.pickerselector.TimeWheelPicker;

import java.util.Arrays;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PickerListenersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void hourWrapsUnlessPmInTwelveHourMode() {
        // Under Robolectric this device setting makes the picker's ށ() report a 12-hour clock.
        Settings.System.putString(context.getContentResolver(), Settings.System.TIME_12_24, "12");
        TimeWheelPicker picker = new TimeWheelPicker(context);
        // Wheel codes 32, 64 and 128 make the three positions hour, minute and AM/PM.
        picker.މ.addAll(Arrays.asList(32, 64, 128));
        Calendar[] reported = new Calendar[1];
        picker.ދ = (p, time) -> reported[0] = time;
        PickerValueListener listener = new PickerValueListener(picker);

        // Hour 12 with AM is midnight, so it is reported as hour of day 0.
        listener.֏(picker, new int[] {12, 30, TimeWheelPicker.AmPm.AM.ordinal()});
        assertEquals(0, reported[0].get(Calendar.HOUR_OF_DAY));
        assertEquals(30, reported[0].get(Calendar.MINUTE));

        // With PM, hour 12 stays 12.
        listener.֏(picker, new int[] {12, 30, TimeWheelPicker.AmPm.PM.ordinal()});
        assertEquals(12, reported[0].get(Calendar.HOUR_OF_DAY));
    }
}
