package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.util.ReflectionHelpers;

import apps.allworld.translatenow.R;
import apps.allworld.translatenow.models.HistoryRecord;
import apps.allworld.translatenow.models.HistoryType;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The parts Home, Saved and the result popup rest on that run without a hidden string. */
@RunWith(RobolectricTestRunner.class)
public class HomePartsTest {

    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void recordAdapterShowsEachRecordAndLaterChangesToItsList() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        List<HistoryRecord> records = new ArrayList<>();
        records.add(new HistoryRecord(1L, "good morning", "buenos dias", "es", "en", null, 0, HistoryType.TEXT));
        // As Home and Saved do: a RecyclerView with a vertical LinearLayoutManager.
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        RecordAdapter adapter = new RecordAdapter(records);
        list.setAdapter(adapter);
        activity.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getChildCount());
        assertEquals("good morning", text(list, 0, R.id.record_from_text));
        assertEquals("buenos dias", text(list, 0, R.id.record_to_text));

        // Home's showRecord puts a new record at 0 of the same list and notifies.
        records.add(0, new HistoryRecord(2L, "thank you", "gracias", "es", "en", null, 1, HistoryType.TEXT));
        adapter.notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getChildCount());
        assertEquals("gracias", text(list, 0, R.id.record_to_text));
        assertEquals("good morning", text(list, 1, R.id.record_from_text));
    }

    @Test
    public void ttsSpeaksWithTheSavedPitchAndRateThenShutsDown() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        AppGlobals.settings.pitch = 1.5f;
        AppGlobals.settings.speechRate = 0.5f;
        AppGlobals.settings.save();
        AppGlobals.settings.load();
        // "ur" is spoken with the "hi" locale.
        LanguageState.secondaryLanguage = "ur";
        ShadowTextToSpeech.addLanguageAvailability(new Locale("hi"));

        new TtsSpeechOutput(new EmptyHolder()).start("shukriya", activity);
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

        shadow.getUtteranceProgressListener().onDone("done");
        assertTrue(shadow.isStopped());
        assertTrue(shadow.isShutdown());
    }
}
