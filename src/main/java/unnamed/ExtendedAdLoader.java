/*
 * An AdLoader subclass that passes every constructor argument unchanged to AdLoader and adds two
 * public flags, isFetching and isFinished, which both start false.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.mopub.common.AdFormat;
import com.mopub.network.AdLoader;

public class ExtendedAdLoader extends AdLoader {
    public boolean isFetching = false;
    public boolean isFinished = false;

    public ExtendedAdLoader(@NonNull final String adUnitId,
            @NonNull final AdFormat adFormat, @NonNull final String keywords,
            @NonNull final Context context, @NonNull final Listener listener) {
        super(adUnitId, adFormat, keywords, context, listener);
    }
}
