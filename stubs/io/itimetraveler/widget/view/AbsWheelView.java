// Stand-in for io.itimetraveler's AbsWheelView (not served): one wheel, a single-choice list of
// ItemViews.
package io.itimetraveler.widget.view;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.List;

import unnamed.ItemView;

public class AbsWheelView extends ListView {

    public AbsWheelView(Context context) {
        super(context);
        setChoiceMode(CHOICE_MODE_SINGLE);
    }

    @Override
    public Adapter getAdapter() {
        return (Adapter) super.getAdapter();
    }

    /** The wheel's items; ؠ.notifyChanged() makes the wheel read them again. */
    public abstract static class Adapter extends BaseAdapter {
        public final DataSetObservable ؠ = new DataSetObservable();

        public abstract List<? extends ItemView> items();

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            ؠ.registerObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            ؠ.unregisterObserver(observer);
        }

        @Override
        public int getCount() {
            return items().size();
        }

        @Override
        public Object getItem(int position) {
            return items().get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemView item = items().get(position);
            if (convertView == null) {
                return item.createView(parent);
            }
            item.bindView(parent, convertView, position);
            return convertView;
        }
    }
}
