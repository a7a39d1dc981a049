package unnamed;

import com.iab.omid.library.mopub.publisher.AdSessionStatePublisher;

/** A native ad session: its state publisher, and whether it has finished. */
public class NativeAdSession extends AdSession {
    public AdSessionStatePublisher adSessionStatePublisher;
    public boolean finished;
}
