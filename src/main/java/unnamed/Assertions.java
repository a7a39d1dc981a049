/*
 * Sends warnings to the log at warn level under the tag LOTTIE.
 */
package unnamed;

import android.util.Log;

public class Assertions {
    public static void warning(String message) {
        Log.w("LOTTIE", message);
    }
}
