package unnamed;

/** Holds the listener through which a seek bar's value popup (SeekBarPopupManager) shows and hides. */
public class DiscreteSeekBar2 {

    public interface PopupListener {
        void onShow();

        void onHide();
    }
}
