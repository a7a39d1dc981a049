/*
 * Runs speech recognition through a SpeechRecognizer bound to a fixed recognition service, and on
 * a result passes the first recognized string to Dashboard.translate and tries to show an
 * interstitial ad from the home fragment. start builds the recognition intent from
 * LanguageState.primaryLanguage, replaces any earlier recognizer and registers an inner listener
 * that writes results back into this object's fields. The constructor publishes the instance
 * through AppGlobals.speechInput, and stop only has effect once start has created a recognizer.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;

import apps.allworld.translatenow.models.HistoryType;
import apps.allworld.translatenow.ui.activitys.Dashboard;
import apps.allworld.translatenow.ui.fragmens.HomeFragment;

import java.util.ArrayList;
import java.util.Objects;

public class GoogleSpeechInput implements SpeechInput {
    /**
     * Result and error handling both pass this to Objects.requireNonNull, so a null callback makes
     * them throw NullPointerException.
     */
    public SpeechCallback callback;
    /**
     * Null until the first start; replaced on each later start.
     */
    public SpeechRecognizer recognizer = null;
    /**
     * Raw list of strings from the latest onResults bundle.
     */
    public ArrayList results;

    /**
     * Only onError and onResults act; the other callbacks are empty.
     */
    public class RecognitionListenerImpl implements RecognitionListener {
        public void onBeginningOfSpeech() {
        }

        public void onBufferReceived(byte[] buffer) {
        }

        public void onEndOfSpeech() {
        }

        public void onEvent(int eventType, Bundle params) {
        }

        /**
         * Any code other than these SpeechRecognizer ERROR_* constants takes the default branch.
         */
        public void onError(int error) {
            switch (error) {
                case SpeechRecognizer.ERROR_NETWORK_TIMEOUT:
                    StringDecoder.decode(136);
                    break;
                case SpeechRecognizer.ERROR_NETWORK:
                    StringDecoder.decode(135);
                    break;
                case SpeechRecognizer.ERROR_AUDIO:
                    StringDecoder.decode(132);
                    break;
                case SpeechRecognizer.ERROR_SERVER:
                    StringDecoder.decode(139);
                    break;
                case SpeechRecognizer.ERROR_CLIENT:
                    StringDecoder.decode(133);
                    break;
                case SpeechRecognizer.ERROR_SPEECH_TIMEOUT:
                    StringDecoder.decode(140);
                    break;
                case SpeechRecognizer.ERROR_NO_MATCH:
                    StringDecoder.decode(137);
                    break;
                case SpeechRecognizer.ERROR_RECOGNIZER_BUSY:
                    StringDecoder.decode(138);
                    break;
                case SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS:
                    StringDecoder.decode(134);
                    break;
                default:
                    StringDecoder.decode(141);
                    break;
            }
            Objects.requireNonNull(GoogleSpeechInput.this.callback);
        }

        public void onPartialResults(Bundle bundle) {
        }

        public void onReadyForSpeech(Bundle bundle) {
        }

        public void onResults(Bundle bundle) {
            // "results_recognition" is the value of SpeechRecognizer.RESULTS_RECOGNITION; start
            // asks for at most one entry.
            GoogleSpeechInput.this.results = bundle.getStringArrayList("results_recognition");
            // String.valueOf turns the first element into text; a null element would become the
            // string "null".
            String recognizedText = String.valueOf(GoogleSpeechInput.this.results.get(0));
            Objects.requireNonNull(GoogleSpeechInput.this.callback);
            // The recognized text is translated with the current Dashboard.languagePair and passed
            // with HistoryType.TEXT.
            Dashboard.translate(recognizedText, Dashboard.languagePair, StringDecoder.decode(0), HistoryType.TEXT);
            // Any failure reaching the fragment, such as no active Dashboard or a page 0 that is
            // not a HomeFragment, is caught and ignored, so the translation above still stands.
            try {
                ((HomeFragment) Dashboard.activeInstance.pagerAdapter.getItem(0)).showInterstitialAd();
            } catch (Exception unused) {
            }
            Objects.requireNonNull(GoogleSpeechInput.this.callback);
        }

        public void onRmsChanged(float rmsdB) {
        }
    }

    /**
     * Does nothing before start has created a recognizer.
     */
    public void stop() {
        if (this.recognizer != null) {
            this.recognizer.stopListening();
        }
    }

    public GoogleSpeechInput(SpeechCallback speechCallback) {
        this.callback = speechCallback;
        // The most recently constructed instance replaces any earlier one in
        // AppGlobals.speechInput.
        AppGlobals.speechInput = this;
    }

    /**
     * SpeechRecognizer methods must be called from the application's main thread, so this method
     * must be too.
     */
    public SpeechInput start(String prompt, Activity activity) {
        Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
        // Primary language "ur" is sent as "hi" in every language extra; any other code passes
        // through unchanged. primaryLanguage must be non-null here.
        if (LanguageState.primaryLanguage.equals("ur")) {
            intent.putExtra("android.speech.extra.LANGUAGE", "hi");
            intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "hi");
            intent.putExtra("android.speech.extra.LANGUAGE_PREFERENCE", "hi");
            intent.putExtra("android.speech.extra.SUPPORTED_LANGUAGES", "hi");
            intent.putExtra("android.speech.extra.ONLY_RETURN_LANGUAGE_PREFERENCE", "hi");
            intent.putExtra("calling_package", "hi");
            intent.putExtra("android.speech.extra.RESULTS", "hi");
        } else {
            intent.putExtra("android.speech.extra.LANGUAGE", LanguageState.primaryLanguage);
            intent.putExtra("android.speech.extra.LANGUAGE_MODEL", LanguageState.primaryLanguage);
            intent.putExtra("android.speech.extra.LANGUAGE_PREFERENCE", LanguageState.primaryLanguage);
            intent.putExtra("android.speech.extra.SUPPORTED_LANGUAGES", LanguageState.primaryLanguage);
            intent.putExtra("android.speech.extra.ONLY_RETURN_LANGUAGE_PREFERENCE", LanguageState.primaryLanguage);
            intent.putExtra("calling_package", LanguageState.primaryLanguage);
            intent.putExtra("android.speech.extra.RESULTS", LanguageState.primaryLanguage);
        }
        intent.putExtra("android.speech.extra.PROMPT", prompt);
        // Asks the recognizer for at most one candidate.
        intent.putExtra("android.speech.extra.MAX_RESULTS", 1);
        // Replaces the calling_package value set in either branch above, since extras are keyed by
        // name.
        intent.putExtra("calling_package", activity.getPackageName());
        RecognitionListenerImpl recognitionListenerImpl = new RecognitionListenerImpl();
        // A new recognizer is created on each start, bound to a fixed service component rather
        // than the device default. One from an earlier start is destroyed first.
        if (this.recognizer != null) this.recognizer.destroy();
        this.recognizer = SpeechRecognizer.createSpeechRecognizer(activity, ComponentName.unflattenFromString("com.google.android.googlequicksearchbox/com.google.android.voicesearch.serviceapi.GoogleRecognitionService"));
        // Attached before startListening so the first callbacks reach this listener.
        this.recognizer.setRecognitionListener(recognitionListenerImpl);
        this.recognizer.startListening(intent);
        return this;
    }
}
