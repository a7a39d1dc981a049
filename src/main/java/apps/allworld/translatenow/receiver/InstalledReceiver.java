/*
 * Handles a broadcast that has an action by reading one string extra, then reports it as a
 * FlurryAgent event and sends a separate AppsFlyerLib event. The extra's key, the map keys and
 * values, and the event names all come from StringDecoder.decode with fixed indexes. Each report
 * runs in its own try block, so a failure in one does not stop the other.
 */
package apps.allworld.translatenow.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import apps.allworld.translatenow.MyApplication;

import com.appsflyer.AppsFlyerLib;
import com.flurry.android.FlurryAgent;

import java.util.HashMap;

import unnamed.StringDecoder;

public class InstalledReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && intent.getAction() != null) {
            String ref = null;
            try {
                ref = intent.getStringExtra(StringDecoder.decode(93));
                // A missing extra falls back to a fixed decoded value. If reading the extra
                // throws, the receiver returns before either event is sent.
                if (ref == null) {
                    ref = StringDecoder.decode(94);
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            try {
                HashMap<String, String> flurryKey = new HashMap<>();
                // The first map entry depends on whether MyApplication.helper has a user id yet.
                if (MyApplication.helper.getUserId() == null) {
                    flurryKey.put(StringDecoder.decode(95), StringDecoder.decode(96));
                } else {
                    flurryKey.put(StringDecoder.decode(97), StringDecoder.decode(98));
                }
                flurryKey.put(StringDecoder.decode(99), ref);
                FlurryAgent.logEvent(StringDecoder.decode(100), flurryKey);
            } catch (Exception e) {}

            try {
                HashMap<String, Object> eventValue = new HashMap<>();
                eventValue.put(StringDecoder.decode(101), StringDecoder.decode(102));
                AppsFlyerLib.getInstance().trackEvent(context, StringDecoder.decode(103), eventValue);
            } catch (Exception e) {}
        }
    }
}
