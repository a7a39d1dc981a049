// Stand-in for MoPub's PositioningSource (not rebuilt here): the interface and its listener.
package com.mopub.nativeads;

public interface PositioningSource {
    void loadPositions(String adUnitId, PositioningListener listener);

    interface PositioningListener {
        void onLoad(MoPubNativeAdPositioning.MoPubClientPositioning positioning);
    }
}
