package unnamed;

/** Small helpers for text building and linear interpolation. */
public class AnimationMath {

    public static StringBuilder newStringBuilder(String start) {
        return new StringBuilder(start);
    }

    /** base + fraction * (end - start); callers pass start as base. */
    public static float interpolate(float end, float start, float fraction, float base) {
        return base + fraction * (end - start);
    }
}
