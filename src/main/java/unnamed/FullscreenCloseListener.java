/*
 * A click listener that ignores the clicked view and calls controller.ؠ with the controller's own
 * fields ֏ and ށ on every click.
 */
package unnamed;

import android.view.View;

import com.mopub.mobileads.FullscreenAdController;

public final class FullscreenCloseListener implements View.OnClickListener {

    public final FullscreenAdController controller;

    public FullscreenCloseListener(final FullscreenAdController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        controller.ؠ(controller.֏, controller.ށ);
    }
}
