/*
 * Declares one shared key object for each replaceable repeater and transform property;
 * TRANSFORM_POSITION is a PointF key and the rest are Float keys.
 */
package unnamed;

import android.graphics.PointF;

/** Properties a LottieValueCallback can replace; each is matched by identity. */
public class LottieProperty {
    public static final Float REPEATER_COPIES = Float.valueOf(4f);
    public static final Float REPEATER_OFFSET = Float.valueOf(5f);
    public static final PointF TRANSFORM_POSITION = new PointF();
    public static final Float TRANSFORM_ROTATION = Float.valueOf(6f);
    public static final Float TRANSFORM_START_OPACITY = Float.valueOf(7f);
    public static final Float TRANSFORM_END_OPACITY = Float.valueOf(8f);
}
