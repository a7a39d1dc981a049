// Stand-in for MoPub's MoPubFullscreen (not rebuilt here): its load listener, and no display.
package com.mopub.mobileads;

public class MoPubFullscreen {
    public AdLifecycleListener.LoadListener ؠ;

    public void ރ() {
    }
}
