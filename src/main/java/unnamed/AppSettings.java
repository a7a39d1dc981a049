/*
 * Keeps pitch, speech rate, volume and the from and to language codes in fields, loaded from
 * default_sharedpreferences when constructed. Code changes the fields directly and calls save to
 * write them all back.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The saved speech settings and language pair. Every screen reads the one in AppGlobals.settings.
 */
public class AppSettings {
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    public float pitch;
    public float speechRate;
    public float volume;
    public String fromLanguageCode;
    public String toLanguageCode;

    public AppSettings(Context context) {
        preferences = context.getSharedPreferences("default_sharedpreferences", Context.MODE_PRIVATE);
        load();
    }

    /** Reads the stored values; a missing key gives its default. */
    public void load() {
        pitch = preferences.getFloat("PITCH_RATE", 1f);
        speechRate = preferences.getFloat("SPEECH_RATE", 1f);
        volume = preferences.getFloat("VOLUME", 1f);
        // Null until a language has been saved.
        fromLanguageCode = preferences.getString("FROM_LANGUAGE", null);
        toLanguageCode = preferences.getString("TO_LANGUAGE", null);
    }

    public void save() {
        // Each save starts a new editor and writes every field, not just the changed ones.
        editor = preferences.edit();
        editor.putFloat("PITCH_RATE", pitch);
        editor.putFloat("SPEECH_RATE", speechRate);
        editor.putFloat("VOLUME", volume);
        editor.putString("FROM_LANGUAGE", fromLanguageCode);
        editor.putString("TO_LANGUAGE", toLanguageCode);
        // commit writes synchronously on the calling thread and returns only after the write.
        editor.commit();
    }

    public void swap() {
        String from = fromLanguageCode;
        fromLanguageCode = toLanguageCode;
        toLanguageCode = from;
        // The swap is stored at once, so a later load keeps it.
        save();
    }

    public String getFromLanguageCode() {
        return fromLanguageCode;
    }

    public String getToLanguageCode() {
        return toLanguageCode;
    }
}
