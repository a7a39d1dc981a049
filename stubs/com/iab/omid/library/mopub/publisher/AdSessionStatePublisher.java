// Stand-in for the Open Measurement SDK's AdSessionStatePublisher (as bundled by MoPub; not rebuilt
// here): holds the session's AdEvents.
package com.iab.omid.library.mopub.publisher;

import unnamed.AdEvents;

public class AdSessionStatePublisher {
    public AdEvents ؠ;
}
