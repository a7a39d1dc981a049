/*
 * Wheel item that shows its string in an AutoFitTextView. createView builds and styles a new view,
 * and bindView resets the text of a recycled one. In both, the text is fitted to the parent's
 * measured width.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;

import io.itimetraveler.widget.view.AutoFitTextView;

/**
 * 字符串类型的数据Adapter
 */

public class StringItemView extends ItemView<String>{
    public StringItemView(String data) {
        super(data);
    }

    @Override
    public String toString() {
        return "StringItemView{" +
        ", data='" + data + '\'' +
        '}';
    }

    @Override
    public void bindView(ViewGroup parent, View convertView, int position) {
        // Views of any other type are left unchanged.
        if(convertView instanceof AutoFitTextView){
            ((AutoFitTextView) convertView).setText(data, parent.getMeasuredWidth());
        }
    }

    @Override
    public View createView(final ViewGroup parent) {
        AutoFitTextView view = new AutoFitTextView(parent.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Padding is in raw pixels while text size is in sp, so padding does not scale with font
        // settings.
        view.setPadding(20, 3, 20, 3);
        view.setTextSize(20);
        // Selected items draw dark grey and all others light grey; the empty state set matches
        // every state, so it must come last.
        int[][] states = {{android.R.attr.state_selected}, {}};
        int[] colors = {0xFF333333, 0xFFaaaaaa};
        ColorStateList colorList = new ColorStateList(states, colors);

        view.setTextColor(colorList);

        view.setText(data, parent.getMeasuredWidth());
        return view;
    }
}
