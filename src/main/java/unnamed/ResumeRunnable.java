/*
 * Runnable that reads the adapter's interaction listener and, if one is set, calls
 * onAdResumeAutoRefresh on it; with no listener, running it does nothing.
 */
package unnamed;

import com.mopub.mobileads.AdAdapter;
import com.mopub.mobileads.AdLifecycleListener;

public final class ResumeRunnable implements Runnable {
    public final AdAdapter adapter;

    public ResumeRunnable(final AdAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        final AdLifecycleListener.InteractionListener interactionListener = adapter.އ;
        if (interactionListener != null) {
            interactionListener.onAdResumeAutoRefresh();
        }
    }
}
