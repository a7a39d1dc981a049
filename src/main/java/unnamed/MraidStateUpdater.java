/*
 * A Runnable that pushes the controller's state into controller.ޏ and then passes the string
 * mraidbridge.notifyReadyEvent(); to ޏ.ނ. It first calls ޏ.ޅ with two values read from
 * controller.ޕ, false, picture-storage support for controller.ؠ, and controller.މ().
 */
package unnamed;

import com.mopub.mraid.MraidController;
import com.mopub.mraid.MraidNativeCommandHandler;

public class MraidStateUpdater implements Runnable {

    public final MraidController controller;

    public MraidStateUpdater(final MraidController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.ޏ.ޅ(controller.ޕ.ؠ(),
                controller.ޕ.ހ(),
                false,
                MraidNativeCommandHandler.isStorePictureSupported(controller.ؠ),
                controller.މ());

        controller.ޏ.ކ(controller.ދ);
        controller.ޏ.ބ(controller.ކ);
        // The null check means a missing ޏ.ހ yields false instead of a NullPointerException.
        controller.ޏ.އ(controller.ޏ.ހ != null
                && controller.ޏ.ހ.isMraidViewable());

        // This string is passed only after every state call above has run.
        controller.ޏ.ނ("mraidbridge.notifyReadyEvent();");
    }
}
