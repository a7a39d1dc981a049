package apps.allworld.translatenow.ui.activitys;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * A plain progress dialog with a message; back closes it.
 */
public class LoadingDialog {
    public static ProgressDialog show(Context context, String message) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        dialog.show();
        return dialog;
    }
}
