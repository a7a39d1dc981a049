/*
 * Creates the one AdEvents allowed per ad session. createAdEvents casts the session to
 * NativeAdSession and records the new object in its state publisher's field ؠ. It refuses with
 * IllegalStateException when ؠ is already set or the session is finished.
 */
package unnamed;

import com.iab.omid.library.mopub.publisher.AdSessionStatePublisher;

public final class AdEvents {

    public final NativeAdSession nativeAdSession;

    public static AdEvents createAdEvents(AdSession adSession) {
        NativeAdSession session = (NativeAdSession) adSession;
        AppGlobals.checkNotNull(adSession, "AdSession is null");

        AdSessionStatePublisher publisher = session.adSessionStatePublisher;
        // A non-null ؠ means an AdEvents was already made for this session, so a second call
        // throws.
        if (publisher.ؠ != null) {
            throw new IllegalStateException("AdEvents already exists for AdSession");
        } else if (session.finished) {
            throw new IllegalStateException("AdSession is finished");
        } else {
            AdEvents adEvents = new AdEvents(session);
            publisher.ؠ = adEvents;

            return adEvents;
        }
    }

    public AdEvents(final NativeAdSession nativeAdSession) {
        this.nativeAdSession = nativeAdSession;
    }
}
