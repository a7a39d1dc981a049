// Stand-in for io.itimetraveler's AutoFitTextView (not served): a TextView that shrinks its text
// to fit a width.
package io.itimetraveler.widget.view;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

public class AutoFitTextView extends TextView {

    public AutoFitTextView(Context context) {
        super(context);
    }

    /** Sets the text, smaller where it is wider than width; a width of 0 keeps the size. */
    public void setText(CharSequence text, int width) {
        setText(text);
        float size = getTextSize();
        int room = width - getPaddingLeft() - getPaddingRight();
        while (width > 0 && size > 1 && getPaint().measureText(text, 0, text.length()) > room) {
            size--;
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }
}
