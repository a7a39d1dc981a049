// Stand-in for MoPub's AdLoader (not rebuilt here): it never requests an ad.
package com.mopub.network;

import android.content.Context;

import com.mopub.common.AdFormat;

public class AdLoader {
    public AdLoader(String adUnitId, AdFormat adFormat, String keywords, Context context, Listener listener) {
    }

    public interface Listener {
    }
}
