/*
 * Settings screen for the shared AppGlobals.settings. It shows the source and target language
 * names, three sliders for pitch, speech rate and volume, and buttons for instructions, system TTS
 * settings, reset and share. Language picks go through LanguageSelection with request codes 1 and
 * 2 and come back in onActivityResult. Each slider change is written straight to
 * AppGlobals.settings and saved; a second AppSettings instance in settings is loaded as well, but
 * the sliders always read from AppGlobals.settings.
 */
package apps.allworld.translatenow.ui.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import apps.allworld.translatenow.R;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import unnamed.AdHelper;
import unnamed.AppGlobals;
import unnamed.AppSettings;
import unnamed.SharedCache;
import unnamed.StringDecoder;

public class Setting extends AppCompatActivity implements View.OnClickListener, DiscreteSeekBar.OnProgressChangeListener {

	public ImageView backButton;
	public TextView titleView;

	public TextView instructionsLink;
	public TextView sourceLanguageView;
	public TextView targetLanguageView;

	public DiscreteSeekBar pitchSeekBar;
	public DiscreteSeekBar speedSeekBar;
	public DiscreteSeekBar volumeSeekBar;

	public Button resetButton;

	public Button ttsSettingsButton;

	public Button feedbackButton;

	/**
	 * These codes tell onActivityResult which side LanguageSelection was opened for, so the two
	 * must differ.
	 */
	public int sourceRequestCode = 1;
	public int targetRequestCode = 2;

	@Override
	public void onClick(View v) {
		// The checks are separate ifs, but each compares against a different view, so only one
		// branch runs per click.
		if(v == backButton) {
			finish();
		}
		if(v == instructionsLink) {
			startActivity(new Intent(this, Instructions.class));
		}

		if(v == ttsSettingsButton) {
			Intent intent = new Intent();
			// Opens the system text-to-speech settings by action string in a new task.
			intent.setAction("com.android.settings.TTS_SETTINGS");
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);

		}

		if(v == sourceLanguageView) {
			Intent i = new Intent(getApplicationContext(), LanguageSelection.class);
			startActivityForResult(i, sourceRequestCode);
		}

		if(v == targetLanguageView) {
			Intent i = new Intent(getApplicationContext(), LanguageSelection.class);
			startActivityForResult(i, targetRequestCode);
		}

		// Each key is removed and committed on its own, then load reads back the
		// defaults. Setting the sliders below fires onProgressChanged, which saves those defaults
		// again.
		if(v == resetButton) {
			AppSettings globalSettings = AppGlobals.settings;
			(globalSettings.editor = globalSettings.preferences.edit()).remove("PITCH_RATE");
			// globalSettings.editor is replaced before each remove, so every key goes through a
			// fresh editor.
			globalSettings.editor.commit();
			globalSettings.load();
			(globalSettings.editor = globalSettings.preferences.edit()).remove("SPEECH_RATE");
			globalSettings.editor.commit();
			globalSettings.load();
			(globalSettings.editor = globalSettings.preferences.edit()).remove("VOLUME");
			globalSettings.editor.commit();
			globalSettings.load();
			// The local settings instance is reloaded too, but the sliders below read from
			// AppGlobals.settings.
			settings.load();

			pitchSeekBar.setProgress((int)AppGlobals.settings.pitch);
			speedSeekBar.setProgress((int)AppGlobals.settings.speechRate);
			volumeSeekBar.setProgress((int)AppGlobals.settings.volume);
		}

		if(v == feedbackButton) {
			// The share text is a decoded prefix followed by this app's package name; the action,
			// extra key and MIME type also come from StringDecoder.
			String packageName = getPackageName();
			Intent shareIntent = new Intent();
			shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			shareIntent.setAction(StringDecoder.decode(183));
			shareIntent.putExtra(StringDecoder.decode(184), StringDecoder.decode(185) + packageName);
			shareIntent.setType(StringDecoder.decode(186));
			startActivity(shareIntent);
		}
	}

	/**
	 * This instance is created and loaded in onCreate and reloaded on reset; no slider or label in
	 * this class reads from it.
	 */
	public AppSettings settings;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting_layout);

		backButton = findViewById(R.id.back_button);
		titleView = findViewById(R.id.title);

		instructionsLink = findViewById(R.id.instructions_link);
		sourceLanguageView = findViewById(R.id.source_language_name);
		targetLanguageView = findViewById(R.id.target_language_name);
		ttsSettingsButton = findViewById(R.id.tts_Settings);
		resetButton =findViewById(R.id.reset_button);

		feedbackButton = findViewById(R.id.feedback);

		pitchSeekBar = findViewById(R.id.pitch_rate_seek_bar);
		speedSeekBar = findViewById(R.id.speech_rate_seek_bar);
		volumeSeekBar = findViewById(R.id.volume_seek_bar);

		// Shows the display name for each stored code. A code missing from languageNames shows empty
		// text.
		sourceLanguageView.setText(SharedCache.languageNames.get(AppGlobals.settings.getFromLanguageCode()));
		targetLanguageView.setText(SharedCache.languageNames.get(AppGlobals.settings.getToLanguageCode()));

		settings = new AppSettings(this);
		settings.load();

		// The sliders get their values before the listeners are attached below, so these first
		// values do not trigger saves.
		pitchSeekBar.setProgress((int)AppGlobals.settings.pitch);
		speedSeekBar.setProgress((int)AppGlobals.settings.speechRate);
		volumeSeekBar.setProgress((int)AppGlobals.settings.volume);

		// Both arguments use the brand color, so the thumb looks the same whether pressed or not.
		pitchSeekBar.setThumbColor(getResources().getColor(R.color.brand), getResources().getColor(R.color.brand));
		speedSeekBar.setThumbColor(getResources().getColor(R.color.brand), getResources().getColor(R.color.brand));
		volumeSeekBar.setThumbColor(getResources().getColor(R.color.brand), getResources().getColor(R.color.brand));

		backButton.setVisibility(View.VISIBLE);
		titleView.setText("Setting");

		backButton.setOnClickListener(this);
		sourceLanguageView.setOnClickListener(this);
		targetLanguageView.setOnClickListener(this);

		pitchSeekBar.setOnProgressChangeListener(this);
		speedSeekBar.setOnProgressChangeListener(this);
		volumeSeekBar.setOnProgressChangeListener(this);

		resetButton.setOnClickListener(this);
		ttsSettingsButton.setOnClickListener(this);
		instructionsLink.setOnClickListener(this);
		feedbackButton.setOnClickListener(this);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// As on Dashboard: a pick equal to the other language is refused, else saved and shown.
		if(resultCode != Activity.RESULT_OK || (requestCode != sourceRequestCode && requestCode != targetRequestCode)) {
			return;
		}
		// data is set here on the shown RESULT_OK path of LanguageSelection, which always attaches
		// the intent with LANGUAGE_CODE.
		String code = data.getStringExtra("LANGUAGE_CODE");
		boolean source = requestCode == sourceRequestCode;
		// The pick is compared with the other side's code: choosing source "de" while the target
		// is "de" shows the toast and saves nothing.
		if((source ? AppGlobals.settings.getToLanguageCode() : AppGlobals.settings.getFromLanguageCode()).equals(code)) {
			AdHelper.showToast(getApplicationContext(), "Both Languages can't be Same", Toast.LENGTH_SHORT);
			return;
		}
		if(source) {
			AppGlobals.settings.fromLanguageCode = code;
		} else {
			AppGlobals.settings.toLanguageCode = code;
		}
		// save persists both codes; the label is then looked up in languageNames and shows empty
		// text if the code has no name.
		AppGlobals.settings.save();
		(source ? sourceLanguageView : targetLanguageView).setText(SharedCache.languageNames.get(code));
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
		// Runs for user drags and for setProgress calls alike, since fromUser is not checked, and
		// each call saves at once.
		if(seekBar == pitchSeekBar) {
			AppSettings globalSettings = AppGlobals.settings;
			globalSettings.pitch = value;
			globalSettings.save();
		}

		if(seekBar == speedSeekBar) {
			AppSettings globalSettings = AppGlobals.settings;
			globalSettings.speechRate = value;
			globalSettings.save();
		}

		if(seekBar == volumeSeekBar) {
			AppSettings globalSettings = AppGlobals.settings;
			globalSettings.volume = value;
			globalSettings.save();
		}
	}

	@Override
	public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
	}
}
