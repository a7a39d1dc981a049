// Stand-in for MoPub's MraidController (not rebuilt here): the state MraidStateUpdater reads.
package com.mopub.mraid;

import android.content.Context;

public class MraidController {
    public Context ؠ;
    public MraidBridge ޏ;
    public MraidNativeCommandHandler ޕ;
    public Object ދ;
    public Object ކ;

    public boolean މ() {
        return false;
    }
}
