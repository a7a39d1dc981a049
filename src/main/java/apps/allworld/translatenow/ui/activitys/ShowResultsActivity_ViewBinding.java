/*
 * Performs the view lookups for ShowResultsActivity: each id is fetched from the source view and
 * cast, failing if it is missing or of the wrong type, and most results go into the activity's
 * public fields. The constructor also attaches three click listeners (favourite, close, speak
 * source text) that act on the target's fields, so the layout must be set before it runs. unbind
 * detaches those three listeners and drops the views it held.
 */
package apps.allworld.translatenow.ui.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import apps.allworld.translatenow.R;
import apps.allworld.translatenow.models.HistoryRecord;

import butterknife.Unbinder;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import butterknife.internal.Utils;
import unnamed.HistoryManager;
import unnamed.TtsSpeechOutput;
import butterknife.internal.DebouncingOnClickListener;

public class ShowResultsActivity_ViewBinding implements Unbinder {

    /**
     * Held only so unbind can remove the listeners set on them.
     */
    public View favView;
    public View closeView;
    public View soundView;

    @UiThread
    public ShowResultsActivity_ViewBinding(final ShowResultsActivity target, View source) {
        View view;
        // The click_to_translate card and the bottomAppBar_show bar are fetched and cast only to
        // check that they exist with the expected type; the activity keeps no field for either.
        view = Utils.findRequiredView(source, R.id.click_to_translate, "field 'mClcikToTranslate'");
        Utils.castView(view, R.id.click_to_translate, "field 'mClcikToTranslate'", CardView.class);
        view = Utils.findRequiredView(source, R.id.result_card, "field 'mResultCard'");
        target.mResultCard = Utils.castView(view, R.id.result_card, "field 'mResultCard'", CardView.class);
        view = Utils.findRequiredView(source, R.id.text_show, "field 'mTextShow'");
        target.mTextShow = Utils.castView(view, R.id.text_show, "field 'mTextShow'", TextView.class);
        view = Utils.findRequiredView(source, R.id.result_text, "field 'mTextResult'");
        target.mTextResult = Utils.castView(view, R.id.result_text, "field 'mTextResult'", TextView.class);
        view = Utils.findRequiredView(source, R.id.voice_from, "field 'mFromBtn'");
        target.mFromBtn = Utils.castView(view, R.id.voice_from, "field 'mFromBtn'", Button.class);
        view = Utils.findRequiredView(source, R.id.voice_to, "field 'mToBtn'");
        target.mToBtn = Utils.castView(view, R.id.voice_to, "field 'mToBtn'", Button.class);
        view = Utils.findRequiredView(source, R.id.bottomAppBar_show, "field 'mShowTextAppBar'");
        Utils.castView(view, R.id.bottomAppBar_show, "field 'mShowTextAppBar'", BottomAppBar.class);
        view = Utils.findRequiredView(source, R.id.showtextbar, "field 'mShowTextBar'");
        target.mShowTextBar = Utils.castView(view, R.id.showtextbar, "field 'mShowTextBar'", CoordinatorLayout.class);
        view = Utils.findRequiredView(source, R.id.bottomAppBar_result, "field 'mResultTextAppBar'");
        target.mResultTextAppBar = Utils.castView(view, R.id.bottomAppBar_result, "field 'mResultTextAppBar'", BottomAppBar.class);
        view = Utils.findRequiredView(source, R.id.favbtn, "field 'mFavBtn' and method 'favonclik'");
        target.mFavBtn = Utils.castView(view, R.id.favbtn, "field 'mFavBtn'", FloatingActionButton.class);
        favView = view;
        // Butter Knife's debouncing listener drops repeated clicks that arrive in quick
        // succession, so a double tap does not toggle twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Toggle the favourite state and store it on the shown record
                target.isFavorite = !target.isFavorite;
                // The new state decides both the icon and the value stored on the record, 1 or 0;
                // with no current record only the icon changes.
                if (target.isFavorite)
                    target.mFavBtn.setImageResource(R.drawable.fav_icon);
                else
                    target.mFavBtn.setImageResource(R.drawable.fav_icon_off);
                HistoryRecord record = target.currentRecord;
                if (record != null) {
                    record.setIsFav(target.isFavorite ? 1 : 0);
                    // Hands the changed record to HistoryManager for storage.
                    HistoryManager.updateRecord(target.currentRecord);
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.close_btn, "method 'closeclik'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Closing only finishes the activity; nothing is saved at this point.
                target.finish();
            }
        });
        view = Utils.findRequiredView(source, R.id.show_text_sound, "method 'showtextsoundonclik'");
        soundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Unlike the result menu's speak item, this always uses TtsSpeechOutput and reads
                // the source text rather than the translation.
                new TtsSpeechOutput(null).start(target.mTextShow.getText().toString(), target);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing each listener drops its reference to the activity; this relies on the
        // constructor having set all three views.
        favView.setOnClickListener(null);
        favView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        soundView.setOnClickListener(null);
        soundView = null;
    }
}
