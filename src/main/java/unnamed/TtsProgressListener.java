/*
 * Stops and shuts down the owning output's text-to-speech engine when an utterance finishes or
 * fails; start is ignored.
 */
package unnamed;

import android.speech.tts.UtteranceProgressListener;

public class TtsProgressListener extends UtteranceProgressListener {
    public final TtsSpeechOutput output;

    public TtsProgressListener(TtsSpeechOutput ttsSpeechOutput) {
        this.output = ttsSpeechOutput;
    }

    public void onStart(String utteranceId) {}

    public void onDone(String utteranceId) {
        // Shutdown releases the engine, so that instance cannot speak again.
        if (this.output.tts != null) {
            this.output.tts.stop();
            this.output.tts.shutdown();
        }
    }

    /** A failed utterance ends the same way. */
    public void onError(String utteranceId) {
        onDone(utteranceId);
    }
}
