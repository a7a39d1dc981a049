// Stand-in for MoPub's VisibleForTesting annotation (not rebuilt here).
package com.mopub.common;

public @interface VisibleForTesting {
}
