package apps.allworld.translatenow.ui.activitys;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * A plain progress spinner that closes itself after the given time in milliseconds; back closes
 * it sooner.
 */
public class LoadingDialog {
    public static ProgressDialog show(Context context, String millis) {
        final ProgressDialog dialog = new ProgressDialog(context);
        dialog.show();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
            }
        }, Long.parseLong(millis));
        return dialog;
    }
}
