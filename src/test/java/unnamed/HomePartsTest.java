package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Looper;
import android.speech.tts.TextToSpeech;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.util.ReflectionHelpers;

import apps.allworld.translatenow.ui.fragmens.HomeFragment;

import java.time.Duration;
import java.util.Locale;

/** The parts Home, Saved and the result popup rest on that run without a hidden string. */
@RunWith(RobolectricTestRunner.class)
public class HomePartsTest {

    @Test
    public void homeInterstitialShowsASpinnerThatClosesItself() {
        Robolectric.setupActivity(Activity.class);
        new HomeFragment().showInterstitialAd();
        ProgressDialog spinner = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(spinner.isShowing());
        assertEquals("", shadowOf(spinner).getMessage().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2070));
        assertTrue(spinner.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertFalse(spinner.isShowing());
    }

    @Test
    public void ttsSpeaksWithTheSavedPitchAndRateThenShutsDown() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        AppGlobals.settings.pitch = 1.5f;
        AppGlobals.settings.speechRate = 0.5f;
        AppGlobals.settings.save();
        AppGlobals.settings.load();
        // As a start leaves it (Dashboard.onResume fills the pair); neither voice nor swap ran.
        // "ur" is spoken with the "hi" locale.
        LanguageState.secondaryLanguage = null;
        LanguageState.toLanguageCode = "ur";
        ShadowTextToSpeech.addLanguageAvailability(new Locale("hi"));

        TtsSpeechOutput output = new TtsSpeechOutput(new EmptyHolder());
        output.start("shukriya", activity);
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        ShadowTextToSpeech shadow = shadowOf(tts);
        assertEquals(null, shadow.getLastSpokenText());
        // The engine reports that it is ready (Robolectric's engine does not on its own).
        shadow.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("shukriya", shadow.getLastSpokenText());
        assertEquals(TextToSpeech.QUEUE_FLUSH, shadow.getQueueMode());
        assertEquals(new Locale("hi"), shadow.getCurrentLanguage());
        Bundle params = ReflectionHelpers.getField(tts, "mParams");
        assertEquals(150, params.getInt(TextToSpeech.Engine.KEY_PARAM_PITCH));
        assertEquals(50, params.getInt(TextToSpeech.Engine.KEY_PARAM_RATE));
        assertFalse(shadow.isShutdown());

        // Started again before the first utterance ends: the first engine goes, the new one speaks.
        output.start("shukriya", activity);
        assertTrue(shadow.isShutdown());
        shadow = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        shadow.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertFalse(shadow.isShutdown());
        shadow.getUtteranceProgressListener().onDone("done");
        assertTrue(shadow.isStopped());
        assertTrue(shadow.isShutdown());
    }
}
