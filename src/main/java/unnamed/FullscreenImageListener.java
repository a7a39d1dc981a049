/*
 * Volley image callback for a MoPubFullscreen ad: a failed request reports FULLSCREEN_LOAD_ERROR,
 * and a delivered bitmap reports the ad as loaded and then calls ރ on it.
 */
package unnamed;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubFullscreen;
import com.mopub.volley.VolleyError;
import com.mopub.volley.toolbox.ImageLoader;

public class FullscreenImageListener implements ImageLoader.ImageListener {
    public final MoPubFullscreen fullscreen;
    /**
     * Reports the load result of the fullscreen ad's image to the containing Full Screen.
     */
    public FullscreenImageListener(MoPubFullscreen fullscreen) {
        this.fullscreen = fullscreen;
    }

    @Override
    public void onErrorResponse(final VolleyError volleyError) {
        fullscreen.ؠ.onAdLoadFailed(MoPubErrorCode.FULLSCREEN_LOAD_ERROR);
    }

    @Override
    public void onResponse(final ImageLoader.ImageContainer imageContainer, final boolean isImmediate) {
        // Volley's ImageLoader can call onResponse immediately with no bitmap before the request
        // finishes; such calls are ignored, so the ad is reported loaded only once a bitmap
        // exists.
        if (imageContainer.getBitmap() == null) {
            return;
        }

        fullscreen.ؠ.onAdLoaded();
        fullscreen.ރ();
    }
}
