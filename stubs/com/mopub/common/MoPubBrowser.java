// Stand-in for MoPub's in-app browser (not rebuilt here): its web view.
package com.mopub.common;

import android.webkit.WebView;

public class MoPubBrowser {
    public WebView ؠ;
}
