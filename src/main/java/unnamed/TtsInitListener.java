/*
 * Configures a text-to-speech engine once it reports initialization and speaks one stored text. On
 * success it sets pitch and rate from AppGlobals.settings, picks the locale from
 * LanguageState.toLanguageCode, attaches a progress listener that shuts the engine down when
 * speech ends, then speaks.
 */
package unnamed;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

public class TtsInitListener implements TextToSpeech.OnInitListener {
    public final TtsSpeechOutput output;
    public final String text;

    public TtsInitListener(TtsSpeechOutput ttsSpeechOutput, String text) {
        this.output = ttsSpeechOutput;
        this.text = text;
    }

    public void onInit(int status) {
        if (status == TextToSpeech.ERROR) {
            // Initialization failed: nothing is spoken.
        } else {
            this.output.tts.setLanguage(Locale.getDefault());
            this.output.tts.setPitch(AppGlobals.settings.pitch);
            this.output.tts.setSpeechRate(AppGlobals.settings.speechRate);
            // Target code "ur" is voiced with a "hi" locale.
            if (LanguageState.toLanguageCode.equals("ur")) {
                this.output.tts.setLanguage(new Locale("hi"));
            } else {
                this.output.tts.setLanguage(new Locale(LanguageState.toLanguageCode));
            }
            TtsSpeechOutput ttsSpeechOutput = this.output;
            // The output's hash code as a string serves as the utterance ID.
            String utteranceId = "" + ttsSpeechOutput.hashCode();
            ttsSpeechOutput.tts.setOnUtteranceProgressListener(new TtsProgressListener(ttsSpeechOutput));
            // QUEUE_FLUSH drops anything still queued.
            ttsSpeechOutput.tts.speak(this.text, TextToSpeech.QUEUE_FLUSH, null, utteranceId);
        }
    }
}
