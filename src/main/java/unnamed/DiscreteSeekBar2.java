package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/** A DiscreteSeekBar whose value popup (SeekBarPopupManager) reports when it shows and hides. */
public class DiscreteSeekBar2 extends DiscreteSeekBar {

    public interface PopupListener {
        void onShow();

        void onHide();
    }

    public DiscreteSeekBar2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
