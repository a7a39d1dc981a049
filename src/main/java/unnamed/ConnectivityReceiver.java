/*
 * A broadcast receiver bound to one Dashboard: on each broadcast it checks the active network and
 * shows a short toast when there is no network or it is not connected.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import apps.allworld.translatenow.ui.activitys.Dashboard;

/**
 * Tells the user on Dashboard when the network goes away.
 */
public class ConnectivityReceiver extends BroadcastReceiver {
    public final Dashboard dashboard;

    public ConnectivityReceiver(Dashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Uses the dashboard, not the context it was passed, for the service and the toast.
        ConnectivityManager manager = (ConnectivityManager) dashboard.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A null info means no active network at all.
        if (info == null || !info.isConnected()) {
            AdHelper.showToast(dashboard, "No internet connection", Toast.LENGTH_SHORT);
        }
    }
}
