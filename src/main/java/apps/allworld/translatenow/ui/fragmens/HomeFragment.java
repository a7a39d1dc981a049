/*
 * Home screen fragment holding the translation result panel and the history list. onCreateView
 * inflates the layout once and keeps it, binds views on every call, and labels the language
 * buttons from Dashboard's static names. It then installs the two bottom-bar menus and reloads the
 * 20 newest history records into a list shared with the adapter. showRecord switches the panel
 * from voice and list mode to result mode, can prepend the record to the list and may offer the
 * rate dialog. showInterstitialAd shows a loading dialog, then whichever ad AdHelper has ready,
 * Facebook first.
 */
package apps.allworld.translatenow.ui.fragmens;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apps.allworld.translatenow.MyApplication;
import apps.allworld.translatenow.R;
import apps.allworld.translatenow.models.HistoryRecord;
import apps.allworld.translatenow.models.HistoryRecordDao;
import apps.allworld.translatenow.ui.activitys.Dashboard;
import apps.allworld.translatenow.ui.activitys.LoadingDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.ads.InterstitialAd;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.skyfishjy.library.RippleBackground;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import unnamed.AdHelper;
import unnamed.ClearMenuClickListener;
import unnamed.HistoryManager;
import unnamed.QueryBuilder;
import unnamed.RateAppHelper;
import unnamed.RecordAdapter;
import unnamed.ResultMenuClickListener;

public class HomeFragment extends Fragment {

    @BindView(R.id.bottomAppBar_show)
    public BottomAppBar mShowTextAppBar;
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
    @BindView(R.id.click_to_translate)
    public CardView mClcikToTranslate;
    @BindView(2131361932)
    public ImageView mVoiceBtn;
    @BindView(2131361933)
    public RippleBackground mVoiceBg;
    @BindView(R.id.text_show)
    public TextView mTextShow;
    @BindView(R.id.result_text)
    public TextView mTextResult;
    @BindView(R.id.favbtn)
    // FAV in NEW or LAST record
    public FloatingActionButton mFavBtn;
    @BindView(2131361971)
    // HISTORY LIST
    public RecyclerView mListview;
    public RecordAdapter adapter;



    public View rootView;
    /**
     * This same list instance is handed to the adapter, so changes made here appear after
     * notifyDataSetChanged; it lives as long as the fragment does.
     */
    public List<HistoryRecord> records = new ArrayList<>();
    public HistoryRecord currentRecord;
    public boolean isLoading = false;
    public boolean isListening = false;
    public boolean isFavorite = false;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The inflated view is cached in rootView and reused when the fragment's view is created
        // again. Binding still runs on every call, so the fields point at it.
        if (this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.fragment_home, container, false);
        }
        ButterKnife.bind(this, this.rootView);
        // The source name goes on mToBtn and the target name on mFromBtn, crossed relative to the
        // button ids.
        this.mToBtn.setText(Dashboard.fromLanguageName);
        this.mFromBtn.setText(Dashboard.toLanguageName);


        try {
            this.mTextShow.setMovementMethod(new ScrollingMovementMethod());
            this.mTextResult.setMovementMethod(new ScrollingMovementMethod());
        } catch (Exception e) {
        }

        mResultTextAppBar.inflateMenu(R.menu.text_result_menu);
        // Both listeners receive this fragment so that they can act on its state.
        mResultTextAppBar.setOnMenuItemClickListener(new ResultMenuClickListener(HomeFragment.this));
        mShowTextAppBar.inflateMenu(R.menu.history_menu);
        mShowTextAppBar.setOnMenuItemClickListener(new ClearMenuClickListener(this));

        // Load the 20 latest history records
        HistoryManager.getInstance();
        QueryBuilder queryBuilder = HistoryManager.daoSession.getHistoryRecordDao().queryBuilder();
        // Descending date order with a limit of 20 gives the 20 newest records, with the newest at
        // index 0.
        queryBuilder.orderDesc(HistoryRecordDao.Properties.Date);
        queryBuilder.limit = 20;
        // The list outlives the view, so a recreated view starts it afresh.
        this.records.clear();
        this.records.addAll(queryBuilder.build().list());
        // The adapter is built once and keeps the same list, so a recreated view reuses it.
        if (this.adapter == null)
            this.adapter = new RecordAdapter(records);
        // The context comes from the current activity tracked by MyApplication.helper rather than
        // from the fragment itself.
        this.mListview.setLayoutManager(new LinearLayoutManager(MyApplication.helper.getCurrentActivity().getApplicationContext()));
        mListview.setAdapter(adapter);
        this.adapter.notifyDataSetChanged();
        return this.rootView;
    }

    public void showInterstitialAd()
    {
        // The dialog is shown before checking for ads, and this method never dismisses it.
        LoadingDialog.show(MyApplication.helper.getCurrentActivity(), "2071");
        // Facebook takes priority; MoPub is used only when its shared interstitial exists and
        // reports ready.
        final InterstitialAd facebookAd = AdHelper.getLoadedFacebookAd();
        final MoPubInterstitial mopubInterstitial = AdHelper.mopubInterstitial;
        final MoPubInterstitial mopubAd;
        if (mopubInterstitial != null && mopubInterstitial.isReady())
            mopubAd = AdHelper.mopubInterstitial;
        else
            mopubAd = null;

        if (facebookAd != null) {
            facebookAd.show();
        }
        else if (mopubAd != null) {
            mopubAd.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener() {
                @Override
                public void onInterstitialLoaded(MoPubInterstitial interstitial) {
                }

                @Override
                public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
                }

                @Override
                public void onInterstitialShown(MoPubInterstitial interstitial) {
                }

                @Override
                public void onInterstitialClicked(MoPubInterstitial interstitial) {
                }

                @Override
                public void onInterstitialDismissed(MoPubInterstitial interstitial) {
                    // After dismissal the shared MoPub interstitial is destroyed and AdHelper's
                    // field cleared, so another must be loaded before the next show. An error from
                    // destroy is ignored, and the field is still cleared.
                    try {
                        AdHelper.mopubInterstitial.destroy();
                    } catch (Exception e) {
                    }
                    ;
                    AdHelper.mopubInterstitial = null;
                    System.gc();
                }
            });
            mopubAd.show();
        }
    }

    /**
     * addtolist puts the record at index 0 to match the list's newest-first order; pass false for
     * a record already in the list.
     */
    public void showRecord(HistoryRecord record, boolean addtolist) {
        // Every step runs inside a catch-all, so an exception, for example from a view that is not
        // bound yet, silently skips the steps after it.
        try {
            currentRecord = record;
            if (addtolist) {
                this.records.add(0, record);
                this.adapter.notifyDataSetChanged();
            }
            if (currentRecord.getIsFav() == 1)
                this.mFavBtn.setImageResource(R.drawable.fav_icon);
            else
                this.mFavBtn.setImageResource(R.drawable.fav_icon_off);

            // Resets any voice-listening state: the ripple is stopped and hidden and the mic icon
            // restored. The history list is hidden while the result card shows.
            this.isListening = false;
            this.mVoiceBg.stopRippleAnimation();
            this.mVoiceBtn.setImageResource(R.drawable.ic_mic_black_24dp);
            this.mVoiceBg.setVisibility(View.INVISIBLE);
            this.mListview.setVisibility(View.INVISIBLE);
            this.mTextResult.setText(currentRecord.getTo_text());
            this.mShowTextBar.setVisibility(View.VISIBLE);
            this.mResultCard.setVisibility(View.VISIBLE);
            this.mTextShow.setText(currentRecord.getFrom_text());


            SharedPreferences prefs = MyApplication.helper.getCurrentActivity().getSharedPreferences("default_sharedpreferences", Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
            // A missing key reads as -1, and rate_app_time is compared as a millisecond timestamp;
            // 20 * 60 * 1000 = 1,200,000 ms, which is 20 minutes.
            long nextratextime = prefs.getLong("rate_app_time", -1);
            long hasRated = prefs.getLong("has_rate_app", -1);
            // The dialog is a candidate only if has_rate_app is absent and 20 minutes have passed
            // since rate_app_time. With rate_app_time absent, -1 + 1,200,000 is far below the
            // current time, so this test passes.
            if (hasRated == -1 && nextratextime + (20 * 60 * 1000) < System.currentTimeMillis()) {
                // nextInt(10) yields 0 to 9, and only 0, 3, 6 and 9 pass the modulo test, so the
                // dialog opens on about 4 of 10 eligible calls.
                if ((new Random()).nextInt(10) % 3 == 0)
                    RateAppHelper.showRateDialog(Dashboard.activeInstance);
            }
        } catch(Exception e)
        {

        }
    }

}
