/*
 * Shows a translated text pair on its own screen. The source text comes from
 * QktranslateService.pendingText, and the translation is added when the history record at index 0
 * has that same source text. onCreate binds views, fills the source text, wires the result menu
 * (speak, copy, share) and loads language codes and names, which onResume loads again. The
 * favourite click handling lives in the view binding, which reads and writes currentRecord and
 * isFavorite here. The static instance points at the screen last created or resumed, and onStop
 * finishes the activity, so it is closed once hidden.
 */
package apps.allworld.translatenow.ui.activitys;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import apps.allworld.translatenow.R;
import apps.allworld.translatenow.models.HistoryRecord;
import apps.allworld.translatenow.services.QktranslateService;
import apps.allworld.translatenow.utility.TranslatorFactory;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import unnamed.AdHelper;
import unnamed.AppGlobals;
import unnamed.GoogleSpeechInput;
import unnamed.HistoryManager;
import unnamed.LanguageState;
import unnamed.SharedCache;
import unnamed.StringDecoder;
import unnamed.TtsSpeechOutput;

public class ShowResultsActivity extends AppCompatActivity {

    /**
     * Set in both onCreate and onResume so it refers to the screen last shown; nothing here clears
     * it when the screen finishes.
     */
    public static ShowResultsActivity instance;
    @BindView(R.id.result_text)
    public TextView mTextResult;
    @BindView(R.id.text_show)
    public TextView mTextShow;
    @BindView(R.id.bottomAppBar_result)
    public BottomAppBar mResultTextAppBar;
    @BindView(R.id.showtextbar)
    public CoordinatorLayout mShowTextBar;
    @BindView(R.id.result_card)
    public CardView mResultCard;
    @BindView(R.id.voice_from)
    public Button mFromBtn;
    @BindView(R.id.voice_to)
    public Button mToBtn;
    @BindView(R.id.favbtn)
    public FloatingActionButton mFavBtn;

    public String fromLanguageName;
    public String toLanguageName;
    public String fromLanguageCode;
    public String toLanguageCode;
    public HistoryRecord currentRecord;
    public boolean isFavorite = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        this.setContentView(R.layout.activity_show_result);
        // Binding against the decor view lets the generated binding find every view of the
        // inflated layout; it must follow setContentView, and the bound fields stay null until it
        // runs.
        ButterKnife.bind(this, this.getWindow().getDecorView());

        try {
            this.mTextShow.setMovementMethod(new ScrollingMovementMethod());
            this.mTextResult.setMovementMethod(new ScrollingMovementMethod());
        } catch (Exception e) {
        }

        // The source text is filled before any history lookup, so it appears even when no matching
        // record exists.
        this.mTextShow.setText(QktranslateService.pendingText);
        mResultTextAppBar.inflateMenu(R.menu.text_result_menu);
        mResultTextAppBar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                if (item.getItemId() == R.id.result_sound) {
                    // The ordinal of the TEXT_TO_SPEECH constant picks the speech class: 0 builds
                    // a TtsSpeechOutput and 1 a GoogleSpeechInput. The chosen object then reads
                    // the current result text with this activity as context.
                    int i = TranslatorFactory.TRANSLATOR_TYPE.TEXT_TO_SPEECH.ordinal();
                    (i == 0 ? new TtsSpeechOutput(null) : i == 1 ? new GoogleSpeechInput(null) : null).start(mTextResult.getText().toString(), ShowResultsActivity.this);
                    return true;
                } else if (item.getItemId() == R.id.result_copy) {
                    String textToCopy = mTextResult.getText().toString();
                    // The clipboard service name, the clip label and the toast text below all come
                    // from StringDecoder by index rather than from literals.
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(StringDecoder.decode(180));
                    ClipData clip = ClipData.newPlainText(StringDecoder.decode(181), textToCopy);
                    clipboard.setPrimaryClip(clip);
                    AdHelper.showToast(ShowResultsActivity.this, StringDecoder.decode(182), Toast.LENGTH_SHORT);
                    return true;
                } else if (item.getItemId() == R.id.result_share) {
                    String textToShare = mTextResult.getText().toString();
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, textToShare);
                    sendIntent.setType("text/plain");
                    // A null chooser title leaves the system's default heading, and the chooser
                    // lists the apps that accept plain text.
                    Intent shareIntent = Intent.createChooser(sendIntent, null);
                    startActivity(shareIntent);
                    return true;
                }

                // Returning false for any other item leaves it to the toolbar's default handling.
                return false;
            }
        });

        // Runs before history is read, so the language buttons get their names even when no record
        // matches.
        refreshLanguages();

        // loadRecords is called a second time to fetch the element; an empty list gives null and
        // the block below is skipped.
        HistoryRecord item = HistoryManager.loadRecords().size() > 0 ? HistoryManager.loadRecords().get(0) : null;
        if (item != null)
        {
            // Reopen the last translation when it belongs to the pending text
            if (item.getFrom_text().equals(QktranslateService.pendingText))
            {
                showRecord(item);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        instance = this;
        refreshLanguages();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Finishing on stop closes the screen as soon as it is hidden, for example while a share
        // target is open, so it is not resumed afterwards.
        finish();
    }

    /**
     * Reloads settings and fills both the global LanguageState and this screen's codes. A null
     * or literal "null" code falls back to "en" for the source and "es" for the target.
     */
    public final void refreshLanguages() {
        // Settings are reloaded from storage first, so changes made on other screens are picked up
        // on every resume.
        AppGlobals.settings.load();
        LanguageState.fromLanguageCode = AppGlobals.settings.getFromLanguageCode();
        LanguageState.toLanguageCode = AppGlobals.settings.getToLanguageCode();
        if (LanguageState.fromLanguageCode == null || LanguageState.fromLanguageCode.equals("null"))
            LanguageState.fromLanguageCode = "en";
        if (LanguageState.toLanguageCode == null || LanguageState.toLanguageCode.equals("null"))
            LanguageState.toLanguageCode = "es";

        // The screen keeps its own copy of the codes, read again from settings and given the same
        // defaults as LanguageState.
        this.fromLanguageCode = AppGlobals.settings.getFromLanguageCode();
        this.toLanguageCode = AppGlobals.settings.getToLanguageCode();

        if (this.fromLanguageCode == null || this.fromLanguageCode.equals("null"))
            this.fromLanguageCode = "en";
        if (this.toLanguageCode == null || this.toLanguageCode.equals("null"))
            this.toLanguageCode = "es";

        // Names are looked up in SharedCache.languageNames by code; a code missing from that map
        // yields a null name on the button.
        if (!AdHelper.isNullOrEmpty(this.fromLanguageCode)) {
            this.fromLanguageName = this.fromLanguageCode.equals("null") ? "From Language" :  SharedCache.languageNames.get(this.fromLanguageCode);
            // The source language name goes on mToBtn and the target name on mFromBtn below, the
            // same crossed pairing HomeFragment uses with Dashboard's names.
            if (this.mToBtn != null)
                this.mToBtn.setText(this.fromLanguageName);
        }
        if (!AdHelper.isNullOrEmpty(this.toLanguageCode)) {
            this.toLanguageName = this.toLanguageCode.equals("null") ? "To Language" :  SharedCache.languageNames.get(this.toLanguageCode);
            if (this.mFromBtn != null)
                this.mFromBtn.setText(this.toLanguageName);
        }
    }

    /**
     * Makes record current, sets the favourite icon from its isFav flag (1 means favourite), fills
     * both text views and shows the result bar and card. isFavorite itself is left unchanged.
     */
    public void showRecord(HistoryRecord record) {

        currentRecord = record;

        if (currentRecord.getIsFav() == 1)
            mFavBtn.setImageResource(R.drawable.fav_icon);
        else
            mFavBtn.setImageResource(R.drawable.fav_icon_off);

        this.mTextResult.setText(currentRecord.getTo_text());
        this.mShowTextBar.setVisibility(View.VISIBLE);
        this.mResultCard.setVisibility(View.VISIBLE);
        this.mTextShow.setText(currentRecord.getFrom_text());
    }
}
