/*
 * Supplies list rows that each show one string, recycling row views and keeping their text view in
 * a tag-held holder.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import apps.allworld.translatenow.ui.textview.UbuntuRegularTextview;

import java.util.ArrayList;

public class WordListAdapter extends BaseAdapter {

    public LayoutInflater inflater;
    public ArrayList<String> items = new ArrayList<>();

    public WordListAdapter(Context context,ArrayList<String> items){
        this.items=items;
        // The inflater is resolved once here and reused for every new row.
        inflater= LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder holder;
        // A null view means there is no row to recycle, so one is inflated and given a holder.
        if (view == null) {

            view = inflater.inflate(R.layout.layout_item,null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Runs for new and recycled rows alike, so a reused row always shows the text for position
        // i.
        holder.text.setText(items.get(i));

        return view;
    }

    public class ViewHolder{
        public UbuntuRegularTextview text;
        public ViewHolder(View view){
            text=view.findViewById(R.id.txt_item);
        }
    }
}
