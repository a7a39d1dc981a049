// Stand-in for MoPub's Preconditions (not rebuilt here): the null check.
package com.mopub.common;

public class Preconditions {
    public static void checkNotNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
    }
}
