package unnamed;

import androidx.annotation.RestrictTo;

/**
 * {@hide}
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class TraceSections {
    public static int depth = 0;

    /**
     * @param traceName the most specific tracing section
     */
    public static float endSection(String traceName) {
        // Depth never drops below zero. Extra calls are ignored, and every call returns 0.
        if (depth > 0) {
            depth--;
            return 0;
        } else {
            return 0;
        }
    }

}
