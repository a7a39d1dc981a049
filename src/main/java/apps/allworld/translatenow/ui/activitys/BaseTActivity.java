/*
 * Base activity that, while alive, listens for one broadcast action and may close its whole task
 * on it. On resume it hands off to TextTranslate when the application reports itself in the
 * foreground. The receiver is registered in onCreate and unregistered in onDestroy, and failures
 * in either are swallowed.
 */
package apps.allworld.translatenow.ui.activitys;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import apps.allworld.translatenow.MyApplication;

import unnamed.StringDecoder;

public class BaseTActivity extends Activity {
    public BroadcastReceiver receiver = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // The receiver is created once per instance, before registration.
            if (receiver == null)
                receiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        if (intent == null)
                            return;
                        // Two of the extra's values close the task with finishAndRemoveTask; any
                        // other value, an empty one or another action leaves the activity open.
                        if (intent.getAction().equals(StringDecoder.decode(79))) {
                            String action = intent.getStringExtra(StringDecoder.decode(80));
                            if (!TextUtils.isEmpty(action)) {
                                if (action.equals(StringDecoder.decode(81)))
                                    finishAndRemoveTask();
                                else if (action.equals(StringDecoder.decode(82)))
                                    finishAndRemoveTask();
                                else
                                    action.equals(StringDecoder.decode(83));
                            }
                        } else
                            return;
                    }

                };
            // If registration throws, the catch leaves the activity running without a working
            // receiver.
            registerReceiver(receiver, new IntentFilter(StringDecoder.decode(66)));
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // unregisterReceiver throws when the receiver was never registered; the catch absorbs
            // that case.
            if (receiver != null)
                unregisterReceiver(receiver);
        } catch (Exception e) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // When isForeground is true, two string extras from this activity's intent are forwarded
        // to TextTranslate in a new task, and this activity finishes even if starting
        // TextTranslate failed.
        if (MyApplication.helper.getApplication().isForeground()) {
            try {
                Intent intent = new Intent(getApplicationContext(), TextTranslate.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra(StringDecoder.decode(67), getIntent().getStringExtra(StringDecoder.decode(68)));
                intent.putExtra(StringDecoder.decode(69), getIntent().getStringExtra(StringDecoder.decode(70)));
                startActivity(intent);
            } catch (Exception e) {
            }
            finish();
        }
    }
}
