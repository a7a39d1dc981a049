// Stand-in for MoPub's MoPubErrorCode (not rebuilt here): only the codes the app's files name.
package com.mopub.mobileads;

public enum MoPubErrorCode {
    FULLSCREEN_LOAD_ERROR
}
