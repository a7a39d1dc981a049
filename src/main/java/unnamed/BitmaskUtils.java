/*
 * Merges an array of int flags into a single mask by bitwise OR.
 */
package unnamed;

import androidx.annotation.VisibleForTesting;

public final class BitmaskUtils {

    @VisibleForTesting
    public static final int[] FLAGS = {0b0010, 0b0001, 0b0100, 0b1000};

    public static int combine(int[] values) {
        if (values == null) {
            return 0;
        }

        // Empty input also yields 0; {0b0010, 0b0100} yields 0b0110.
        int flags = 0;
        for (int value : values) {
            flags |= value;
        }
        return flags;
    }
}
