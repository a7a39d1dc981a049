/*
 * Settings screen for text-to-speech and the overlay tap function. onCreateView inflates the
 * layout and shows the app version. It labels the overlay button from overlay permission and the
 * stored TapFunction flag, loads the saved pitch, speech rate and volume into three seek bars, and
 * registers this fragment as listener for the bars and the other three buttons. Moving a bar
 * writes its value into the shared AppGlobals.settings and saves it at once. The reset button
 * removes the three stored keys and reloads, so the bars show what load yields without them.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import apps.allworld.translatenow.MyApplication;
import apps.allworld.translatenow.R;
import apps.allworld.translatenow.ui.textview.UbuntuLightTextview;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class TtsSettingsFragment extends Fragment
    implements View.OnClickListener, DiscreteSeekBar.OnProgressChangeListener {

  public DiscreteSeekBar  pitchSeekBar;
  public DiscreteSeekBar speechRateSeekBar;
  public DiscreteSeekBar volumeSeekBar;
  public AppSettings   prefs;
  public Button privacyPolicyButton;
  public Button ttsSettingsButton;
  public Button resetButton;
  public Button overlayButton;
  public UbuntuLightTextview versionText;

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_tts_settings, container, false);
    ttsSettingsButton = view.findViewById(R.id.tts_settings);
    privacyPolicyButton = view.findViewById(R.id.privacy_policy);
    resetButton = view.findViewById(R.id.restore_settings);
    overlayButton = view.findViewById(R.id.overlay_settings);
    versionText=view.findViewById(R.id.versionText);
    try {
      String versionName="";
      // Any failure here, including a null context, is caught below and leaves the version text as
      // the layout had it.
      PackageInfo pInfo = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0);
      versionName = pInfo.versionName;
      // A missing version name, or the literal string null, is shown as 1.0, giving the text V
      // 1.0.
      if (versionName==null||versionName.equals("null"))
        versionName = "1.0";

      versionText.setText("V "+versionName);

    } catch (Exception e) {
      e.printStackTrace();
    }
    MyApplication.AppHelper appHelper = MyApplication.helper;
    SharedPreferences settings =
        appHelper.getApp().getSharedPreferences("default_sharedpreferences", Context.MODE_PRIVATE);
    boolean tapFunctionEnabled = settings.getBoolean("TapFunction", false);

    // Disable is shown only when overlay permission is granted and TapFunction is true; every
    // other combination shows Enable.
    if (!Settings.canDrawOverlays(appHelper.getApp())) {
      overlayButton.setText("Enable");
    } else {
      if (tapFunctionEnabled) {
        overlayButton.setText("Disable");
      } else {
        overlayButton.setText("Enable");
      }
    }
    // The listener receives the flag as read now and keeps its own copy, which its later clicks
    // update.
    overlayButton.setOnClickListener(
        new OverlayPermissionClickListener(this, tapFunctionEnabled));

    pitchSeekBar = view.findViewById(R.id.sb_pitch);
    speechRateSeekBar = view.findViewById(R.id.sb_speech_rate);
    volumeSeekBar = view.findViewById(R.id.sb_volume);
    // prefs is a separate AppSettings object; the bars are filled from AppGlobals.settings, not
    // from prefs.
    prefs = new AppSettings(appHelper.getApp());
    prefs.load();
    try {
      // The int cast drops any fractional part of the stored values; any failure here leaves the
      // bars at their layout defaults.
      pitchSeekBar.setProgress((int) AppGlobals.settings.pitch);
      speechRateSeekBar.setProgress((int) AppGlobals.settings.speechRate);
      volumeSeekBar.setProgress((int) AppGlobals.settings.volume);
    } catch (Exception e) {
    }

    // The same colour is passed for both thumb colour arguments of each bar.
    pitchSeekBar.setThumbColor(getResources().getColor(R.color.text_color),
        getResources().getColor(R.color.text_color));
    speechRateSeekBar.setThumbColor(getResources().getColor(R.color.text_color),
        getResources().getColor(R.color.text_color));
    volumeSeekBar.setThumbColor(getResources().getColor(R.color.text_color),
        getResources().getColor(R.color.text_color));

    pitchSeekBar.setOnProgressChangeListener(this);
    speechRateSeekBar.setOnProgressChangeListener(this);
    volumeSeekBar.setOnProgressChangeListener(this);

    resetButton.setOnClickListener(this);
    ttsSettingsButton.setOnClickListener(this);
    privacyPolicyButton.setOnClickListener(this);
    return view;
  }

  /**
   * fromUser is not checked, so every change that reaches this listener is written and saved,
   * whatever its source.
   */
  @Override public void onProgressChanged(DiscreteSeekBar seekBar, int value,
      boolean fromUser) {
    // Bars are matched by identity, so each one updates only its own field.
    if (seekBar == pitchSeekBar) {
      AppGlobals.settings.pitch = value;
      AppGlobals.settings.save();
    }
    if (seekBar == speechRateSeekBar) {
      AppGlobals.settings.speechRate = value;
      AppGlobals.settings.save();
    }
    if (seekBar == volumeSeekBar) {
      AppGlobals.settings.volume = value;
      AppGlobals.settings.save();
    }
  }

  /**
   * Left empty, as is the next callback; only value changes are acted on.
   */
  @Override public void ހ(DiscreteSeekBar seekBar) {
  }

  @Override public void ؠ(DiscreteSeekBar seekBar) {
  }

  @Override public void onClick(View v) {
    if (v == ttsSettingsButton) {
      Intent intent = new Intent();
      // Opens the system text-to-speech settings by action string; NEW_TASK starts that screen in
      // its own task.
      intent.setAction("com.android.settings.TTS_SETTINGS");
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      startActivity(intent);
    }
    if (v == privacyPolicyButton) {
      // Opens the privacy policy page in whatever app handles ACTION_VIEW for the address.
      Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
          "https://docs.example/privacy-policy.doc?dl=1"));
      startActivity(intent);
    }
    if (v == resetButton) {
      // All three locals refer to the same AppGlobals.settings object. Each key is removed and
      // committed synchronously before load runs. The bars are then set from the reloaded
      // values.
      AppSettings pitchSettings = AppGlobals.settings;
      (pitchSettings.editor = pitchSettings.preferences.edit()).remove("PITCH_RATE");
      pitchSettings.editor.commit();
      pitchSettings.load();
      AppSettings speechRateSettings = AppGlobals.settings;
      (speechRateSettings.editor = speechRateSettings.preferences.edit()).remove("SPEECH_RATE");
      speechRateSettings.editor.commit();
      speechRateSettings.load();
      AppSettings volumeSettings = AppGlobals.settings;
      (volumeSettings.editor = volumeSettings.preferences.edit()).remove("VOLUME");
      volumeSettings.editor.commit();
      volumeSettings.load();
      // prefs is reloaded too, though the bars below read AppGlobals.settings.
      prefs.load();
      // After the reload, each bar shows the value load gives when its key is missing.
      pitchSeekBar.setProgress((int) AppGlobals.settings.pitch);
      speechRateSeekBar.setProgress((int) AppGlobals.settings.speechRate);
      volumeSeekBar.setProgress((int) AppGlobals.settings.volume);
    }
  }
}
