// Stand-in for MoPub's AdFormat (not rebuilt here): no format is named by the app's files.
package com.mopub.common;

public enum AdFormat {
}
