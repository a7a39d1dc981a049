package unnamed;

import android.app.Activity;

/**
 * RateAppHelper's dialog under the name Home's favourite button calls.
 */
public class RatePrompt {
    public static void show(Activity activity) {
        RateAppHelper.showRateDialog(activity);
    }
}
