package unnamed;

/** The owner of an OverlayController: the tap-to-translate service. */
public interface OverlayCallback {
}
