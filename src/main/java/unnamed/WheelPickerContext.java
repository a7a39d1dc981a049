package unnamed;

import java.util.List;

/** What a wheel picker shows: its wheels and the items of each, given the positions selected. */
public interface WheelPickerContext {
    int getWheelCount();

    List<? extends ItemView> getItems(int wheel, int[] positions);
}
