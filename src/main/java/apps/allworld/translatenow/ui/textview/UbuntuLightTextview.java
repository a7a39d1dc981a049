/*
 * An AppCompatTextView adding no behaviour: each constructor passes its arguments unchanged to the
 * superclass.
 */
package apps.allworld.translatenow.ui.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class UbuntuLightTextview extends AppCompatTextView {
    public UbuntuLightTextview(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this constructor, letting XML layouts declare the view.
     */
    public UbuntuLightTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UbuntuLightTextview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
