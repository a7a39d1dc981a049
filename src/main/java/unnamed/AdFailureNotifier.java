/*
 * Wraps an adapter and a MoPub error code in a Runnable whose run reports that code as an ad
 * failure to the adapter's interaction listener.
 */
package unnamed;

import com.mopub.mobileads.AdAdapter;
import com.mopub.mobileads.AdLifecycleListener;
import com.mopub.mobileads.MoPubErrorCode;

/**
 * A Runnable that notifies the adapter's interaction listener of an ad failure.
 */
public final class AdFailureNotifier implements Runnable {
    public final AdAdapter adapter;
    public final MoPubErrorCode moPubErrorCode;

    public AdFailureNotifier(AdAdapter adapter,
                             MoPubErrorCode moPubErrorCode) {
        this.adapter = adapter;
        this.moPubErrorCode = moPubErrorCode;
    }

    @Override
    public final void run() {
        // The listener is read when run executes, not in the constructor; if it is null then, the
        // failure is dropped.
        AdLifecycleListener.InteractionListener interactionListener = adapter.އ;
        if (interactionListener != null) {
            interactionListener.onAdFailed(moPubErrorCode);
        }
    }
}
