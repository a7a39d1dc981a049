/*
 * A broadcast receiver that, for any non-null intent, passes only the context to
 * MyApplication.helper.handleReceive and ignores the intent's action and extras.
 */
package apps.allworld.translatenow.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import apps.allworld.translatenow.MyApplication;

public class BaseTranslateReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            MyApplication.helper.handleReceive(context);
        }
    }
}
