package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A province, city or county of the city picker, with the places under it. */
public class CityTreeNode {
    public final ItemView item;
    public final List<CityTreeNode> children = new ArrayList<>();

    public CityTreeNode(ItemView item) {
        this.item = item;
    }
}
