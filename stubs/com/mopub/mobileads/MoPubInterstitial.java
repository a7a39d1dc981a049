// Stand-in for MoPub's MoPubInterstitial (not rebuilt here): no ad ever gets ready.
package com.mopub.mobileads;

import android.content.Context;

public class MoPubInterstitial {
    public MoPubInterstitial(Context context, String adUnitId) {
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
    }

    public void load() {
    }

    /**
     * Always false in this stub, unlike MoPub, where it turns true once an ad has loaded.
     */
    public boolean isReady() {
        return false;
    }

    public void show() {
    }

    public void destroy() {
    }

    /** Each callback does nothing unless overridden. */
    public interface InterstitialAdListener {
        default void onInterstitialLoaded(MoPubInterstitial interstitial) {
        }

        default void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
        }

        default void onInterstitialShown(MoPubInterstitial interstitial) {
        }

        default void onInterstitialClicked(MoPubInterstitial interstitial) {
        }

        default void onInterstitialDismissed(MoPubInterstitial interstitial) {
        }
    }
}
