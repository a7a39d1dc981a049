/*
 * Click handler for the settings screen's overlay button. Without overlay permission it opens
 * PermissionActivity. With permission, if the tap function is on, it saves TapFunction as false in
 * default_sharedpreferences and relabels the button Enable; if it is off, it opens
 * PermissionActivity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.view.View;

import apps.allworld.translatenow.MyApplication;
import apps.allworld.translatenow.ui.activitys.PermissionActivity;

public class OverlayPermissionClickListener implements View.OnClickListener {

  public final TtsSettingsFragment settingsFragment;
  /**
   * The flag read when the view was created; turning the function off here clears it, so the
   * button, then labelled Enable, opens PermissionActivity.
   */
  public boolean tapFunctionEnabled;

  public OverlayPermissionClickListener(TtsSettingsFragment ttsSettingsFragment,
      boolean tapFunction) {
    settingsFragment = ttsSettingsFragment;
    tapFunctionEnabled = tapFunction;
  }

  @Override public void onClick(View v) {
    MyApplication.AppHelper appHelper = MyApplication.helper;
    // Permission is checked on every click, so a grant or revoke made after the view was created
    // still takes effect.
    if (!Settings.canDrawOverlays(appHelper.getApp())) {
      settingsFragment.startActivity(
          new Intent(appHelper.getApp(), PermissionActivity.class));
    } else {
      if (tapFunctionEnabled) {
        SharedPreferences settings =
            appHelper.getApp().getSharedPreferences("default_sharedpreferences", Context.MODE_PRIVATE);
        // Both writes store the same false value; commit writes synchronously, apply in the
        // background.
        settings.edit().putBoolean("TapFunction", false).apply();
        settings.edit().putBoolean("TapFunction", false).commit();
        settingsFragment.overlayButton.setText("Enable");
        tapFunctionEnabled = false;
      } else {
        settingsFragment.startActivity(
            new Intent(appHelper.getApp(), PermissionActivity.class));
      }
    }
  }
}
