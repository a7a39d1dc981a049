package unnamed;

import android.app.Activity;
import android.speech.tts.TextToSpeech;

/**
 * Speaks text through the SpeechInput contract. Each start creates its own engine.
 */
public class TtsSpeechOutput implements SpeechInput {
    public SpeechCallback callback;
    public TextToSpeech tts;

    /**
     * Does nothing. Speech ends only in TtsProgressListener.onDone.
     */
    public void stop() {
    }

    public TtsSpeechOutput(SpeechCallback speechCallback) {
        this.callback = speechCallback;
    }

    public SpeechInput start(String text, Activity activity) {
        // An engine from an earlier start is shut down, so its onDone cannot end the new one.
        if (this.tts != null) this.tts.shutdown();
        // Speech begins later, inside the init callback.
        this.tts = new TextToSpeech(activity, new TtsInitListener(this, text));
        return this;
    }

}
