package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** One item of a picker wheel: its data and the view that shows it. */
public abstract class ItemView<T> {
    public T data;

    public ItemView(T data) {
        this.data = data;
    }

    public abstract View createView(ViewGroup parent);

    /** Shows this item in a view that createView made for another item. */
    public abstract void bindView(ViewGroup parent, View convertView, int position);
}
