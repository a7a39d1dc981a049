package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.LinearInterpolator;

/** Interpolators of the animations. */
public final class Interpolators {
    public static final TimeInterpolator DEFAULT = new LinearInterpolator();
}
