package apps.allworld.translatenow.ui.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.DialogInterface;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSettings;

import apps.allworld.translatenow.R;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private static SharedPreferences prefs(Activity activity) {
        return activity.getApplication().getSharedPreferences("default_sharedpreferences", 0);
    }

    @Test
    public void instructionsShowsItsTitleAndBackCloses() {
        Instructions screen = Robolectric.setupActivity(Instructions.class);
        assertEquals("Instructions", ((TextView) screen.findViewById(R.id.title)).getText().toString());
        screen.findViewById(R.id.back_button).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void permissionAlreadyHeldConfirmsAndTurnsTapOn() {
        ShadowSettings.setCanDrawOverlays(true);
        PermissionActivity screen = Robolectric.setupActivity(PermissionActivity.class);
        screen.findViewById(R.id.button).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(prefs(screen).getBoolean("TapFunction", false));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void permissionMissingOpensOverlaySettingsAndRecordsTheGrant() {
        ShadowSettings.setCanDrawOverlays(false);
        PermissionActivity screen = Robolectric.setupActivity(PermissionActivity.class);
        screen.findViewById(R.id.button).performClick();
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, request.getAction());
        assertEquals("package:" + screen.getPackageName(), request.getDataString());

        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, null);
        assertEquals(1, prefs(screen).getInt("translate_draw_get", 0));
        assertTrue(prefs(screen).getBoolean("TapFunction", false));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }
}
