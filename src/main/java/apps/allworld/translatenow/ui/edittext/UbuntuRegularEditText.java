/*
 * An edit text that adds no behaviour: each of its three constructors forwards unchanged to
 * AppCompatEditText.
 */
package apps.allworld.translatenow.ui.edittext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class  UbuntuRegularEditText extends AppCompatEditText {
    public UbuntuRegularEditText(Context context) {
        super(context);
    }

    public UbuntuRegularEditText(Context context, AttributeSet attrs) {
        // The attribute-set constructor is the one used when the view is inflated from XML.
        super(context, attrs);
    }

    public UbuntuRegularEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
