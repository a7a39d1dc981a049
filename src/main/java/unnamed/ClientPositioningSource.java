/*
 * Supplies a fixed, client-side ad positioning to a caller asynchronously. The constructor copies
 * the given fixed positions and repeat interval into a fresh positioning object, and every
 * loadPositions call hands that same copy to the listener on the handler's thread.
 */
package unnamed;

import android.os.Handler;

import androidx.annotation.NonNull;

import com.mopub.common.Preconditions;
import com.mopub.nativeads.MoPubNativeAdPositioning;
import com.mopub.nativeads.PositioningSource;

/**
 * A positioning source that allows publishers to define positions in their client.
 */
public class ClientPositioningSource implements PositioningSource {
    @NonNull
    public final MoPubNativeAdPositioning.MoPubClientPositioning mPositioning;
    @NonNull
    public final Handler mHandler;

    public ClientPositioningSource(@NonNull final MoPubNativeAdPositioning.MoPubClientPositioning positioning) {
        Preconditions.checkNotNull(positioning);

        // Handler() binds to the constructing thread's Looper, so construction needs a Looper
        // thread and onLoad runs there.
        mHandler = new Handler();

        // Defensive copy of positioning object.
        MoPubNativeAdPositioning.MoPubClientPositioning positioningCopy = new MoPubNativeAdPositioning.MoPubClientPositioning();
        positioningCopy.mFixedPositions.addAll(positioning.mFixedPositions);
        positioningCopy.mRepeatInterval = positioning.mRepeatInterval;

        mPositioning = positioningCopy;
    }

    @Override
    public void loadPositions(@NonNull final String adUnitId,
                              @NonNull final PositioningListener listener) {
        // Posting defers onLoad until after this call returns; adUnitId is not used.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onLoad(mPositioning);
            }
        });
    }
}
