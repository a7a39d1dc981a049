package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * The rate-the-app dialog. Rate opens the store page and records has_rate_app; Later records
 * rate_app_time, so the callers wait 20 minutes before asking again.
 */
public class RateAppHelper {

    public static void showRateDialog(final Activity activity) {
        final SharedPreferences prefs = activity.getSharedPreferences("default_sharedpreferences",
                Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
        new AlertDialog.Builder(activity)
                .setTitle("Rate this app")
                .setMessage("If you like this app, please rate it.")
                .setPositiveButton("Rate", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        prefs.edit().putLong("has_rate_app", 1).commit();
                        openStorePage(activity, activity.getPackageName());
                    }
                })
                .setNegativeButton("Later", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        prefs.edit().putLong("rate_app_time", System.currentTimeMillis()).commit();
                    }
                })
                .show();
    }

    /** The store app's page for the package, or the store's web page when no store app is there. */
    public static void openStorePage(Activity activity, String packageName) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
