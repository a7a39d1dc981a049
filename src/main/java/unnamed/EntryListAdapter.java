/*
 * Supplies list rows that show each entry's name, reusing row views and their cached text view
 * between calls to getView.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * List adapter that shows each LocaleEntry by its name. getItem returns the entry itself.
 */
public class EntryListAdapter extends BaseAdapter {
    public LayoutInflater inflater;

    public Context context;

    public ArrayList<LocaleEntry> entries = new ArrayList<>();


    public EntryListAdapter(Context context,ArrayList<LocaleEntry> entries){
        // The caller's list itself is kept, not a copy, so later changes to it appear on the next
        // getView call.
        this.context=context;
        this.entries=entries;
    }

    @Override
    public int getCount() {
        return entries.size();
    }

    @Override
    public Object getItem(int i) {
        return entries.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an id names a different entry once the list is
        // reordered.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder holder;
        if (view == null) {
            // The inflater is looked up only when a new row has to be inflated.
            inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.item_list,null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            // A recycled row already carries the holder set when it was first inflated, so
            // findViewById is not repeated.
            holder = (ViewHolder) view.getTag();
        }
        holder.text.setText(entries.get(i).name);

        return view;
    }

    public class ViewHolder{
        public TextView text;
        public ViewHolder(View view){
            text=view.findViewById(R.id.text_list);
        }
    }
}
