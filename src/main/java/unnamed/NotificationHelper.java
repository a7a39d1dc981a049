package unnamed;

import android.app.Activity;

import com.facebook.ads.InterstitialAd;
import com.mopub.mobileads.MoPubInterstitial;

/**
 * The ads shown on back press. The activity finishes either way, since back press goes no further;
 * an interstitial runs in its own window above it.
 */
public class NotificationHelper {

    /** Shows the loaded Facebook ad, else falls back to MoPub. */
    public static void showInterstitialAd(Activity activity) {
        InterstitialAd ad = AdHelper.getLoadedFacebookAd();
        if (ad == null) {
            showFallbackAd(activity);
            return;
        }
        ad.show();
        activity.finish();
    }

    /** Shows the MoPub ad when it is ready. */
    public static void showFallbackAd(Activity activity) {
        MoPubInterstitial ad = AdHelper.mopubInterstitial;
        if (ad != null && ad.isReady()) {
            ad.show();
        }
        activity.finish();
    }
}
