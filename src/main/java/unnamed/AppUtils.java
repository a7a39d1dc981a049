package unnamed;

import android.content.Context;

import apps.allworld.translatenow.MyApplication;

/**
 * AdHelper under the names the screens call: its toast, its empty check and its two ad loads, with
 * the stored user id and the string preferences of default_sharedpreferences.
 */
public class AppUtils extends AdHelper {

    public static boolean isEmpty(String str) {
        return isNullOrEmpty(str);
    }

    /** Loads a Facebook interstitial, or a MoPub one when no Facebook ad unit is known. */
    public static void showAd(Context context) {
        loadFacebookInterstitial(context);
    }

    public static void showFallbackAd() {
        loadMoPubInterstitial();
    }

    /** The user id the application knows; context is not read. */
    public static String getUserKey(Context context) {
        return MyApplication.helper.getUserId();
    }

    /** The string stored under key, or null when there is none. */
    public static String getPref(Context context, String key) {
        return context.getSharedPreferences("default_sharedpreferences", Context.MODE_PRIVATE).getString(key, null);
    }
}
