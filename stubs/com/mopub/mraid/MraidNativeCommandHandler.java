// Stand-in for MoPub's MraidNativeCommandHandler (not rebuilt here): no native feature is offered.
package com.mopub.mraid;

import android.content.Context;

public class MraidNativeCommandHandler {
    public static boolean isStorePictureSupported(Context context) {
        return false;
    }

    public boolean ؠ() {
        return false;
    }

    public boolean ހ() {
        return false;
    }
}
