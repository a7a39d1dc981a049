/*
 * Forwards a wheel selection from the three-column city picker to the picker's own change listener
 * as province, city and county strings. The position array indexes a tree of CityTreeNode: [0]
 * picks the province, [1] a city under it and [2] a county under that. Each node's item holds its
 * text as a StringItemView. Nothing is forwarded when an index is out of range or the picker has
 * no listener set.
 */
package unnamed;

import io.itimetraveler.widget.picker.WheelPicker;
import io.itimetraveler.widget.pickerselector.ChineseCityWheelPicker;

import java.util.List;

/**
 * 选择城市后回调
 */

public class CityPickerListener implements WheelPicker.u58f {
    public final ChineseCityWheelPicker picker;
    public final List cities;

    public CityPickerListener(ChineseCityWheelPicker picker, List cities) {
        this.picker = picker;
        this.cities = cities;
    }

    @Override
    public void ֏(WheelPicker picker, int[] position) {
        // Each index is checked against the child list it selects, in order, so an out-of-range
        // position is dropped rather than throwing; position must hold at least three entries.
        if (position[0] < cities.size() && position[1] < ((CityTreeNode)cities.get(position[0])).children.size() &&
                position[2] < ((CityTreeNode)cities.get(position[0]))
                        .children.get(position[1]).children.size()) {
            String selectedProvince = ((StringItemView)((CityTreeNode)cities.get(position[0])).item).data;
            String selectedCity = ((StringItemView)((CityTreeNode)cities.get(position[0]))
                    .children.get(position[1]).item).data;
            String selectedCounty = ((StringItemView)((CityTreeNode)cities.get(position[0]))
                    .children.get(position[1]).children.get(position[2]).item).data;

            ChineseCityWheelPicker citypicker = this.picker;
            // The listener is read from the picker on every call, so one set after construction
            // still receives events.
            ChineseCityWheelPicker.u58f changeListener =
                    citypicker.ނ;
            if(changeListener != null) {
                changeListener.֏(citypicker,
                        selectedProvince, selectedCity, selectedCounty);
            }
        }
    }
}
