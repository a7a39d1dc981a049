package unnamed;

import com.mopub.mobileads.MoPubInterstitial;

/**
 * Set on each MoPub interstitial AdHelper loads. It takes no action: AdHelper.mopubInterstitial
 * already holds the ad, the next load call replaces one that is not ready, and the screen that
 * shows the ad sets its own listener first.
 */
public class InterstitialLoadListener implements MoPubInterstitial.InterstitialAdListener {
}
