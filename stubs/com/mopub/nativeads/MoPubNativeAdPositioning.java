// Stand-in for MoPub's MoPubNativeAdPositioning (not rebuilt here): the client positioning's data.
package com.mopub.nativeads;

import java.util.ArrayList;

public class MoPubNativeAdPositioning {
    public static class MoPubClientPositioning {
        public final ArrayList<Integer> mFixedPositions = new ArrayList<>();
        public int mRepeatInterval;
    }
}
