/*
 * Asks for the draw-over-other-apps permission and records it in shared preferences. The button
 * either confirms a permission already granted or opens the system overlay settings page for this
 * package with request code 123. When that page returns with the permission granted,
 * onActivityResult stores the flags and shows the same confirmation dialog, whose OK closes the
 * activity.
 */
package apps.allworld.translatenow.ui.activitys;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import apps.allworld.translatenow.MyApplication;

import apps.allworld.translatenow.R;

import java.util.HashMap;

import unnamed.AnimationMath;

public class PermissionActivity extends AppCompatActivity {

    /**
     * Settings.canDrawOverlays exists from API 23 onward.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 123 is handled; if the user comes back without granting, nothing happens
        // and the screen stays open.
        if (requestCode == 123) {
            if (Settings.canDrawOverlays(this)) {
                try {
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("per", "1");
                    // Writes translate_draw_get = 1 to the default_sharedpreferences file; any
                    // exception is ignored, so the dialog still shows.
                    SharedPreferences settings = MyApplication.helper.getApplication().getSharedPreferences("default_sharedpreferences", Context.MODE_PRIVATE);
                    // apply writes in the background and commit writes at once; both store the
                    // same value.
                    settings.edit().putInt("translate_draw_get", 1).apply();
                    settings.edit().putInt("translate_draw_get", 1).commit();
                }
                catch (Exception e)
                {

                }
                try {
                    SharedPreferences settings = MyApplication.helper.getApplication().getSharedPreferences("default_sharedpreferences", Context.MODE_PRIVATE);
                    // On this path TapFunction is set to true before the dialog appears, while the
                    // button path sets it only when OK is tapped.
                    settings.edit().putBoolean("TapFunction", true).apply();
                    settings.edit().putBoolean("TapFunction", true).commit();
                }
                catch (Exception e)
                {

                }
                AlertDialog.Builder builder = new AlertDialog.Builder(PermissionActivity.this);
                builder.setTitle("");
                builder.setMessage("You already enable tap on translate function, you can easy get a translation result, just copy the text now!");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            dialog.dismiss();
                            // OK finishes the activity and returns to the screen that opened it.
                            PermissionActivity.this.finish();
                        }
                        catch (Exception e)
                        {

                        }

                    }
                });
                builder.show();
            }
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission);
        Button button = findViewById(R.id.button);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When permission is already granted, TapFunction is saved only on OK; closing the
                // dialog with back leaves the flag as it was.
                if (Settings.canDrawOverlays(PermissionActivity.this)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(PermissionActivity.this);
                    builder.setTitle("");
                    builder.setMessage("You already enable tap on translate function, you can easy get a translation result, just copy the text now!");
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            try {

                                SharedPreferences settings = MyApplication.helper.getApplication().getSharedPreferences("default_sharedpreferences", Context.MODE_PRIVATE);
                                settings.edit().putBoolean("TapFunction", true).apply();
                                settings.edit().putBoolean("TapFunction", true).commit();
                                dialog.dismiss();
                                PermissionActivity.this.finish();
                            }
                            catch (Exception e)
                            {

                            }
                        }
                    });
                    builder.show();
                    return;
                }
                // The URI is "package:" followed by this app's package name, so the settings page
                // opens on this app's own overlay switch.
                Intent myIntent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse(AnimationMath.newStringBuilder("package:").append(getPackageName()).toString()));
                startActivityForResult(myIntent, 123);
            }
        });
    }
}
