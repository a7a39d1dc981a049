package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.provider.Settings;

import org.robolectric.RuntimeEnvironment;

import io.itimetraveler.widget.pickerselector.ChineseCityWheelPicker;
import io.itimetraveler.widget.pickerselector.DateWheelPicker;
import io.itimetraveler.widget.pickerselector.TimeWheelPicker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PickerListenersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static CityTreeNode node(String name, CityTreeNode... children) {
        CityTreeNode node = new CityTreeNode(new StringItemView(name));
        node.children.addAll(Arrays.asList(children));
        return node;
    }

    @Test
    public void cityPositionsGiveProvinceCityAndCounty() {
        List<CityTreeNode> cities = Arrays.asList(
                node("P0", node("C0", node("K0"), node("K1"))),
                node("P1", node("C1", node("K2")), node("C2", node("K3"), node("K4"))));
        ChineseCityWheelPicker picker = new ChineseCityWheelPicker(context);
        List<String> reported = new ArrayList<>();
        picker.ނ = (p, province, city, county) -> reported.addAll(Arrays.asList(province, city, county));
        CityPickerListener listener = new CityPickerListener(picker, cities);

        listener.֏(picker, new int[] {1, 1, 1});
        assertEquals(Arrays.asList("P1", "C2", "K4"), reported);

        reported.clear();
        listener.֏(picker, new int[] {0, 0, 2}); // county out of range: nothing reported
        assertEquals(0, reported.size());
    }

    @Test
    public void datePositionsGiveYearOffsetMonthAndDay() {
        DateWheelPicker picker = new DateWheelPicker(context);
        picker.ރ.set(Calendar.YEAR, 2000);
        int[] reported = new int[3];
        picker.ކ = (p, year, month, day) -> {
            reported[0] = year;
            reported[1] = month;
            reported[2] = day;
        };

        new DateWheelListener(picker).֏(picker, new int[] {4, 1, 28});

        assertEquals("[2004, 1, 29]", Arrays.toString(reported));
    }

    @Test
    public void hourWrapsUnlessPmInTwelveHourMode() {
        Settings.System.putString(context.getContentResolver(), Settings.System.TIME_12_24, "12");
        TimeWheelPicker picker = new TimeWheelPicker(context);
        picker.މ.addAll(Arrays.asList(32, 64, 128));
        Calendar[] reported = new Calendar[1];
        picker.ދ = (p, time) -> reported[0] = time;
        PickerValueListener listener = new PickerValueListener(picker);

        listener.֏(picker, new int[] {12, 30, TimeWheelPicker.AmPm.AM.ordinal()});
        assertEquals(0, reported[0].get(Calendar.HOUR_OF_DAY));
        assertEquals(30, reported[0].get(Calendar.MINUTE));

        listener.֏(picker, new int[] {12, 30, TimeWheelPicker.AmPm.PM.ordinal()});
        assertEquals(12, reported[0].get(Calendar.HOUR_OF_DAY));
    }
}
