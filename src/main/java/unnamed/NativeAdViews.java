/*
 * Plain holder of eight nullable view references for a native ad layout. Callers fill them in
 * directly.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mopub.common.VisibleForTesting;

/**
 * Holds references to the views of a native ad layout.
 */
public class NativeAdViews {

    @Nullable
    public View adView;
    @Nullable
    public TextView titleView;
    @Nullable
    public TextView textView;
    @Nullable
    public TextView callToActionView;
    @Nullable public ImageView iconImageView;
    @Nullable public ImageView mainImageView;
    @Nullable public ImageView privacyIconView;
    @Nullable public TextView sponsoredView;

    /**
     * A static shared object: fields set on INSTANCE are seen by every code path that reads
     * INSTANCE.
     */
    @VisibleForTesting public static final NativeAdViews INSTANCE = new NativeAdViews();
}
