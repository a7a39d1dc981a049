// Stand-in for io.itimetraveler's ChineseCityWheelPicker (not served): a province, city and county
// picker; ނ hears the chosen names.
package io.itimetraveler.widget.pickerselector;

import android.content.Context;

import io.itimetraveler.widget.picker.WheelPicker;

public class ChineseCityWheelPicker extends WheelPicker {
    public u58f ނ;

    public interface u58f {
        void ֏(ChineseCityWheelPicker picker, String province, String city, String county);
    }

    public ChineseCityWheelPicker(Context context) {
        super(context);
    }
}
