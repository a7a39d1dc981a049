// Stand-in for MoPub's AdAdapter (not rebuilt here): holds the interaction listener.
package com.mopub.mobileads;

public class AdAdapter {
    public AdLifecycleListener.InteractionListener އ;
}
