// Stand-in for MoPub's FullscreenAdController (not rebuilt here): closing does nothing.
package com.mopub.mobileads;

public class FullscreenAdController {
    public Object ֏;
    public Object ށ;

    public void ؠ(Object first, Object second) {
    }
}
