package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Opens the store page of the app whose recognizer service GoogleSpeechInput binds to.
 */
public class InstallClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public InstallClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        RateAppHelper.openStorePage(activity, "com.google.android.googlequicksearchbox");
    }
}
