/*
 * Contract implemented by both the recognition and text-to-speech classes.
 */
package unnamed;

import android.app.Activity;

public interface SpeechInput {

    public abstract SpeechInput start(String text, Activity activity);

    public abstract void stop();
}
