/*
 * Exercises the app's screens under Robolectric by clicking their views and feeding back activity
 * results. State flows through the preferences file that prefs opens and through the static
 * AppGlobals.settings. Tests write and save that state before a screen is set up, so the screen
 * reads it when it is created. Started activities are taken from Robolectric's queue, and results
 * come back through receiveResult.
 */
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

import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import apps.allworld.translatenow.R;
import unnamed.AppGlobals;
import unnamed.AppSettings;
import unnamed.LocaleEntry;
import unnamed.SharedCache;
import unnamed.TtsSettingsFragment;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * The preferences file the app writes its switches and sliders to; mode 0 is private.
     */
    private static SharedPreferences prefs(Activity activity) {
        return activity.getApplication().getSharedPreferences("default_sharedpreferences", 0);
    }

    @Test
    public void instructionsShowsItsTitleAndBackCloses() {
        Instructions screen = Robolectric.setupActivity(Instructions.class);
        assertEquals("Instructions", ((TextView) screen.findViewById(R.id.title)).getText().toString());
        // The instructions list has six rows.
        assertEquals(6, ((ListView) screen.findViewById(R.id.instructions)).getAdapter().getCount());
        screen.findViewById(R.id.back_button).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void permissionAlreadyHeldConfirmsAndTurnsTapOn() {
        // With the overlay permission already held, the button shows a dialog, and its positive
        // button confirms.
        ShadowSettings.setCanDrawOverlays(true);
        PermissionActivity screen = Robolectric.setupActivity(PermissionActivity.class);
        screen.findViewById(R.id.button).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the work the positive button posts run before the switch is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(prefs(screen).getBoolean("TapFunction", false));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void permissionMissingOpensOverlaySettingsAndRecordsTheGrant() {
        ShadowSettings.setCanDrawOverlays(false);
        PermissionActivity screen = Robolectric.setupActivity(PermissionActivity.class);
        screen.findViewById(R.id.button).performClick();
        // Without the permission, the button opens the overlay settings for this package and waits
        // for a result.
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, request.getAction());
        assertEquals("package:" + screen.getPackageName(), request.getDataString());

        // The permission is granted before the result comes back, so the screen sees it held on
        // return.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, null);
        // translate_draw_get records the grant as 1, the tap switch turns on, and a dialog is
        // shown.
        assertEquals(1, prefs(screen).getInt("translate_draw_get", 0));
        assertTrue(prefs(screen).getBoolean("TapFunction", false));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void languageSelectionListsFiltersAndReturnsThePick() {
        LanguageSelection screen = Robolectric.setupActivity(LanguageSelection.class);
        ListView list = screen.findViewById(R.id.language_list);
        // Unfiltered, the list holds every cached locale; more than 10 shows the cache was filled.
        assertEquals(SharedCache.locales.size(), list.getAdapter().getCount());
        assertTrue(list.getAdapter().getCount() > 10);

        // The query view is made here rather than taken from the layout; onEditorAction takes its
        // text as the filter.
        TextView query = new TextView(screen);
        query.setText("GERM");
        // Upper-case GERM finds German, so matching ignores case; true means the search action was
        // handled.
        assertTrue(screen.onEditorAction(query, EditorInfo.IME_ACTION_SEARCH, null));
        LocaleEntry german = (LocaleEntry) list.getAdapter().getItem(0);
        assertEquals("de", german.code);
        // Clearing the search brings back the full list.
        screen.findViewById(R.id.search_clear).performClick();
        assertEquals(SharedCache.locales.size(), list.getAdapter().getCount());

        screen.onEditorAction(query, EditorInfo.IME_ACTION_SEARCH, null);
        // Filtered again, the first row is German; clicking it sets OK with its code and name as
        // extras.
        list.performItemClick(null, 0, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("de", shadowOf(screen).getResultIntent().getStringExtra("LANGUAGE_CODE"));
        assertEquals(german.name, shadowOf(screen).getResultIntent().getStringExtra("LANGUAGE_NAME"));

        // A fresh instance left with back sets RESULT_CANCELED and finishes.
        LanguageSelection other = Robolectric.setupActivity(LanguageSelection.class);
        other.findViewById(R.id.back_button).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(other).getResultCode());
        assertTrue(other.isFinishing());
    }

    @Test
    public void settingShowsLanguagesSavesSlidersResetsAndOpensLinks() {
        // Saved before setup, so the screen shows these languages when it is created.
        AppGlobals.settings.fromLanguageCode = "de";
        AppGlobals.settings.toLanguageCode = "fr";
        AppGlobals.settings.save();
        Setting screen = Robolectric.setupActivity(Setting.class);
        assertEquals(SharedCache.languageNames.get("de"), text(screen, R.id.source_language_name));
        assertEquals(SharedCache.languageNames.get("fr"), text(screen, R.id.target_language_name));

        // Moving a slider writes at once: pitch progress 7 is stored as the float 7, and a new
        // AppSettings reads volume 30 back from the store.
        screen.pitchSeekBar.setProgress(7);
        screen.volumeSeekBar.setProgress(30);
        assertEquals(7f, prefs(screen).getFloat("PITCH_RATE", 0), 0);
        assertEquals(30f, new AppSettings(screen).volume, 0);
        // Reset puts pitch back to 1 and the volume slider to 1, but keeps the chosen languages.
        screen.findViewById(R.id.reset_button).performClick();
        assertEquals(1f, AppGlobals.settings.pitch, 0);
        assertEquals(1, screen.volumeSeekBar.getProgress());
        assertEquals("de", AppGlobals.settings.getFromLanguageCode());

        screen.findViewById(R.id.instructions_link).performClick();
        assertEquals(Instructions.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        screen.findViewById(R.id.tts_Settings).performClick();
        // The TTS link starts the system text-to-speech settings by action.
        assertEquals("com.android.settings.TTS_SETTINGS", shadowOf(screen).getNextStartedActivity().getAction());
        screen.findViewById(R.id.source_language_name).performClick();
        // The source label asks for a language with request code 1; the target label below opens
        // LanguageSelection with code 2.
        assertEquals(1, shadowOf(screen).getNextStartedActivityForResult().requestCode);
        screen.findViewById(R.id.target_language_name).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(LanguageSelection.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals(2, pick.requestCode);

        // The pick coming back is saved and shown; a pick equal to the other language is refused.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("LANGUAGE_CODE", "it"));
        assertEquals("it", AppGlobals.settings.getToLanguageCode());
        assertEquals(SharedCache.languageNames.get("it"), text(screen, R.id.target_language_name));
        screen.findViewById(R.id.source_language_name).performClick();
        pick = shadowOf(screen).getNextStartedActivityForResult();
        // Picking it as the source now matches the target. The pick is refused with a toast, and
        // both the stored code and the label stay de.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("LANGUAGE_CODE", "it"));
        assertEquals("Both Languages can't be Same", ShadowToast.getTextOfLatestToast());
        assertEquals("de", new AppSettings(screen).getFromLanguageCode());
        assertEquals(SharedCache.languageNames.get("de"), text(screen, R.id.source_language_name));
    }

    @Test
    public void ttsSettingsTabReadsTheStoreAndTogglesTapToTranslate() {
        // Saved before the tab is created, so its pitch slider starts at 4.
        AppGlobals.settings.pitch = 4;
        AppGlobals.settings.save();
        ShadowSettings.setCanDrawOverlays(true);
        AppCompatActivity host = Robolectric.setupActivity(AppCompatActivity.class);
        // With the switch on and the permission held, the overlay button reads Disable.
        prefs(host).edit().putBoolean("TapFunction", true).commit();
        TtsSettingsFragment tab = new TtsSettingsFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        assertEquals(4, tab.pitchSeekBar.getProgress());
        tab.speechRateSeekBar.setProgress(3);
        assertEquals(3f, prefs(host).getFloat("SPEECH_RATE", 0), 0);

        Button overlay = tab.overlayButton;
        assertEquals("Disable", overlay.getText().toString());
        // Pressing Disable turns the switch off and relabels the button Enable.
        overlay.performClick();
        assertEquals("Enable", overlay.getText().toString());
        assertTrue(!prefs(host).getBoolean("TapFunction", true));
        // Pressing Enable opens PermissionActivity.
        overlay.performClick();
        assertEquals(PermissionActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        // Without the permission, the same press also opens PermissionActivity.
        ShadowSettings.setCanDrawOverlays(false);
        overlay.performClick();
        assertEquals(PermissionActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
