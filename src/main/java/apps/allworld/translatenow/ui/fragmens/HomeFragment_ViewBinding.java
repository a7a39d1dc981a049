/*
 * Binds the home screen's views into a HomeFragment and wires their click handlers, each wrapped
 * in a DebouncingOnClickListener. The constructor looks up each required view by id, casts it into
 * the fragment's field, and keeps each clickable view in a field of this object. Handlers read and
 * write fragment state (isFavorite, isListening, currentRecord) and static language state held by
 * Dashboard, AppGlobals.settings and LanguageState. Activities, permission requests and dialogs go
 * through Dashboard.activeInstance, so that activity must be set before these views are clicked,
 * and the fragment's layout must already be inflated when the constructor runs.
 */
package apps.allworld.translatenow.ui.fragmens;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import apps.allworld.translatenow.MyApplication;
import apps.allworld.translatenow.R;
import apps.allworld.translatenow.models.HistoryRecord;
import apps.allworld.translatenow.ui.activitys.Dashboard;
import apps.allworld.translatenow.ui.activitys.LanguageSelection;
import apps.allworld.translatenow.ui.activitys.TextTranslate;

import butterknife.Unbinder;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.skyfishjy.library.RippleBackground;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

import unnamed.AdHelper;
import unnamed.AppGlobals;
import unnamed.AppUtils;
import butterknife.internal.DebouncingOnClickListener;
import unnamed.DismissClickListener;
import unnamed.GoogleSpeechInput;
import unnamed.HistoryManager;
import unnamed.InstallClickListener;
import unnamed.AppSettings;
import unnamed.LanguageState;
import unnamed.SharedCache;
import unnamed.RatePrompt;
import unnamed.SpeechInput;
import unnamed.StringDecoder;
import unnamed.TtsSpeechOutput;
import butterknife.internal.Utils;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Each of these fields holds a view that received a click listener in the constructor.
   */
  public View textShowView;
  public View fromButtonView;
  public View toButtonView;
  public View favButtonView;
  public View voiceButtonView;
  public View showTextSoundView;
  public View switchLanguageView;

  /**
   * Each findRequiredView call fails when its id is missing from source; the description string
   * names the field or method it was wanted for.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    target.mClcikToTranslate = Utils.castView(Utils.findRequiredView(source, R.id.click_to_translate, "field 'mClcikToTranslate'"), R.id.click_to_translate, "field 'mClcikToTranslate'", CardView.class);
    target.mResultCard = Utils.castView(Utils.findRequiredView(source, R.id.result_card, "field 'mResultCard'"), R.id.result_card, "field 'mResultCard'", CardView.class);
    // The text_show view is both a bound field and the click target that opens the translate
    // screen.
    View view = Utils.findRequiredView(source, R.id.text_show, "field 'mTextShow' and method 'cardonclik'");
    target.mTextShow = Utils.castView(view, R.id.text_show, "field 'mTextShow'", TextView.class);
    textShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        FrameLayout resultCard = target.mResultCard;
        // Taps do nothing while the result card is shown; only a hidden (GONE) result card lets
        // the translate screen open.
        if (resultCard != null && resultCard.getVisibility() == View.GONE) {
          // A new translation starts out not marked as favourite.
          target.isFavorite = false;
          Activity activity = target.getActivity();
          // The input card is shared under the transition name "input_cardview" so the new screen
          // can animate from it.
          Pair[] sharedElements = {new Pair<>(target.mClcikToTranslate, "input_cardview")};
          // Keep the navigation bar in the shared element transition
          View navigationBar = activity.getWindow().getDecorView().findViewById(android.R.id.navigationBarBackground);
          // The navigation bar pair goes first, then the input card: with both present allPairs
          // has 2 entries, and without a navigation bar background view it has 1.
          ArrayList<Pair> pairs = new ArrayList<>(3);
          if (navigationBar != null) {
            pairs.add(new Pair(navigationBar, navigationBar.getTransitionName()));
          }
          if (sharedElements[0] != null) {
            pairs.addAll(Arrays.asList(sharedElements));
          }
          Pair[] allPairs = pairs.toArray(new Pair[pairs.size()]);
          target.startActivity(new Intent(target.getActivity(), TextTranslate.class),
              ActivityOptionsCompat.makeSceneTransitionAnimation(target.getActivity(), allPairs).toBundle());
        }
      }
    });
    target.mTextResult = Utils.castView(Utils.findRequiredView(source, R.id.result_text, "field 'mTextResult'"), R.id.result_text, "field 'mTextResult'", TextView.class);
    view = Utils.findRequiredView(source, R.id.voice_from, "field 'mFromBtn' and method 'toonclik'");
    target.mFromBtn = Utils.castView(view, R.id.voice_from, "field 'mFromBtn'", Button.class);
    fromButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        FragmentActivity activity = Dashboard.activeInstance;
        if (activity != null) {
          // The picker is started on Dashboard.activeInstance, so the result goes to that activity's
          // onActivityResult, not to this fragment. mFromBtn uses request code 2; mToBtn uses 1.
          activity.startActivityForResult(new Intent(Dashboard.activeInstance, LanguageSelection.class), 2);
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.voice_to, "field 'mToBtn' and method 'fromonclik'");
    target.mToBtn = Utils.castView(view, R.id.voice_to, "field 'mToBtn'", Button.class);
    toButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        Dashboard.activeInstance.startActivityForResult(new Intent(Dashboard.activeInstance, LanguageSelection.class), 1);
      }
    });
    target.mShowTextAppBar = Utils.castView(Utils.findRequiredView(source, R.id.bottomAppBar_show, "field 'mShowTextAppBar'"), R.id.bottomAppBar_show, "field 'mShowTextAppBar'", BottomAppBar.class);
    target.mShowTextBar = Utils.castView(Utils.findRequiredView(source, R.id.showtextbar, "field 'mShowTextBar'"), R.id.showtextbar, "field 'mShowTextBar'", CoordinatorLayout.class);
    target.mResultTextAppBar = Utils.castView(Utils.findRequiredView(source, R.id.bottomAppBar_result, "field 'mResultTextAppBar'"), R.id.bottomAppBar_result, "field 'mResultTextAppBar'", BottomAppBar.class);
    view = Utils.findRequiredView(source, R.id.favbtn, "field 'mFavBtn' and method 'favonclik'");
    target.mFavBtn = Utils.castView(view, R.id.favbtn, "field 'mFavBtn'", FloatingActionButton.class);
    favButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The icon follows the new value: fav_icon when it becomes true, fav_icon_off when false.
        target.isFavorite = !target.isFavorite;
        if (target.isFavorite) {
          target.mFavBtn.setImageResource(R.drawable.fav_icon);
        } else {
          target.mFavBtn.setImageResource(R.drawable.fav_icon_off);
        }
        // The icon flips even with no current record; the stored record and list change only when
        // one is shown.
        HistoryRecord record = target.currentRecord;
        if (record != null) {
          record.setIsFav(target.isFavorite ? 1 : 0);
          HistoryManager.updateRecord(target.currentRecord);
          // Redraws the list so its favourite marks match the updated record.
          target.adapter.notifyDataSetChanged();
        }
        try {
          SharedPreferences preferences = MyApplication.helper.getApplication()
              .getSharedPreferences("default_sharedpreferences", Context.MODE_MULTI_PROCESS);
          // A missing timestamp reads as -1, so -1 + 1200000 is long past and only the rated flag
          // and the coin toss decide. With rateTime 1000000, a prompt is possible once the clock
          // passes 2200000 ms, and nextInt(10) % 2 == 0 holds for 5 of the 10 values.
          long rateTime = preferences.getLong("rate_app_time", -1L);
          // Sometimes ask for a rating if the app was not rated and enough time has passed
          if (preferences.getLong("has_rate_app", -1L) == -1L
              && rateTime + 1200000L < System.currentTimeMillis() && new Random().nextInt(10) % 2 == 0) {
            RatePrompt.show(Dashboard.activeInstance);
          }
        } catch (Exception e) {}
      }
    });
    target.mListview = Utils.castView(Utils.findRequiredView(source, R.id.record_list, "field 'mListview'"), R.id.record_list, "field 'mListview'", RecyclerView.class);
    target.mVoiceBg = Utils.castView(Utils.findRequiredView(source, R.id.voice_ripple, "field 'mVoiceBg'"), R.id.voice_ripple, "field 'mVoiceBg'", RippleBackground.class);
    view = Utils.findRequiredView(source, R.id.voice_button, "field 'mVoiceBtn' and method 'voiceonclik'");
    target.mVoiceBtn = Utils.castView(view, R.id.voice_button, "field 'mVoiceBtn'", ImageView.class);
    voiceButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        String[] permissions = {"android.permission.RECORD_AUDIO"};
        MyApplication application = MyApplication.helper.getApplication();
        boolean granted = true;
        // With no application object the loop is skipped and granted stays true, so listening
        // proceeds.
        if (application != null) {
          for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(application, permission) != PackageManager.PERMISSION_GRANTED) {
              granted = false;
              break;
            }
          }
        }
        if (!granted) {
          // isListening is left unchanged here, so the next tap after the permission is granted
          // starts listening.
          ActivityCompat.requestPermissions(Dashboard.activeInstance, permissions, 2);
        } else {
          target.isListening = !target.isListening;
          if (target.isListening) {
            // chance % 3 == 0 holds for 34 of the 100 values (0, 3, ..., 99); when it does,
            // nextInt(10) % 3 == 0 holds for 4 of 10 values and picks showAd, and the other 6 pick
            // showFallbackAd.
            int chance = new Random().nextInt(100);
            if (AdHelper.instance.isEnabled() && chance % 3 == 0) {
              if (new Random().nextInt(10) % 3 == 0) {
                AppUtils.showAd(MyApplication.helper.getApplication());
              } else {
                AppUtils.showFallbackAd();
              }
            }
            // The ripple, icon and isListening are turned on before the language and package
            // checks, so they stay on after the toast or dialog path until the next tap turns them
            // off.
            target.mVoiceBg.startRippleAnimation();
            target.mVoiceBtn.setImageResource(R.drawable.ic_mic_on);
            Dashboard dashboard = Dashboard.activeInstance;
            // The Dashboard codes are copied into LanguageState before speech input starts.
            LanguageState.primaryLanguage = Dashboard.fromLanguageCode;
            LanguageState.secondaryLanguage = Dashboard.toLanguageCode;
            if (!AppUtils.isEmpty(Dashboard.toLanguageCode) && !AppUtils.isEmpty(Dashboard.fromLanguageCode)) {
              boolean installed = false;
              try {
                // getPackageInfo throws NameNotFoundException when the package is absent; any
                // other Throwable is printed, and in both cases installed stays false.
                dashboard.getPackageManager().getPackageInfo(StringDecoder.decode(60), PackageManager.GET_SHARED_LIBRARY_FILES);
                installed = true;
              } catch (PackageManager.NameNotFoundException e) {
              } catch (Throwable e) {
                e.printStackTrace();
              }
              if (!installed) {
                // Offer to install the required app when it is missing
                AlertDialog.Builder builder = new AlertDialog.Builder(dashboard);
                builder.setTitle(StringDecoder.decode(199));
                builder.setMessage(StringDecoder.decode(200));
                // The positive button hands the dashboard to InstallClickListener; the negative
                // button only dismisses.
                builder.setPositiveButton(StringDecoder.decode(201), new InstallClickListener(dashboard));
                builder.setNegativeButton(StringDecoder.decode(202), new DismissClickListener());
                builder.show();
              } else {
                new GoogleSpeechInput(Dashboard.placeholder).start(StringDecoder.decode(61), Dashboard.activeInstance);
              }
            } else {
              AppUtils.showToast(dashboard.getApplicationContext(), "You did not Select Language", Toast.LENGTH_LONG);
            }
          } else {
            // Stopping resets the ripple and icon, then stops the global speech input if one
            // exists.
            target.mVoiceBg.stopRippleAnimation();
            target.mVoiceBtn.setImageResource(R.drawable.ic_mic_black_24dp);
            SpeechInput speechInput = AppGlobals.speechInput;
            if (speechInput != null) {
              speechInput.stop();
            }
          }
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.show_text_sound, "method 'showtextsoundonclik'");
    showTextSoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The text is read from mTextShow at click time, so it speaks whatever is currently
        // displayed.
        new TtsSpeechOutput(Dashboard.placeholder).start(target.mTextShow.getText().toString(), Dashboard.activeInstance);
      }
    });
    view = Utils.findRequiredView(source, R.id.swap_languages, "method 'switchnclik'");
    switchLanguageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        if (Dashboard.activeInstance != null) {
          // After swap the codes are read back from settings; fromLanguageCode is assigned inside
          // the format argument, so with codes "en" and "fr" after the swap languagePair becomes
          // "en-fr".
          AppGlobals.settings.swap();
          Dashboard.toLanguageCode = AppGlobals.settings.getToLanguageCode();
          Dashboard.languagePair = String.format("%s-%s", Dashboard.fromLanguageCode = AppGlobals.settings.getFromLanguageCode(), Dashboard.toLanguageCode);
          // Each code is written and then saved on its own.
          AppSettings prefs = AppGlobals.settings;
          prefs.toLanguageCode = Dashboard.toLanguageCode;
          prefs.save();
          prefs.fromLanguageCode = Dashboard.fromLanguageCode;
          prefs.save();
          // LanguageState is set crosswise here: secondary takes the from-code and primary takes
          // the to-code, the opposite of the voice handler's mapping.
          LanguageState.secondaryLanguage = AppGlobals.settings.getFromLanguageCode();
          LanguageState.primaryLanguage = AppGlobals.settings.getToLanguageCode();
          try {
            // Page 0 of the pager is cast to HomeFragment; mToBtn gets the from-language name and
            // mFromBtn the to-language name. Any exception, such as a failed cast or a missing
            // name, is swallowed and the labels keep their old text.
            HomeFragment home = (HomeFragment) Dashboard.activeInstance.pagerAdapter.getItem(0);
            home.mToBtn.setText(SharedCache.languageNames.get(Dashboard.fromLanguageCode));
            home.mFromBtn.setText(SharedCache.languageNames.get(Dashboard.toLanguageCode));
          } catch (Exception e) {}
        }
      }
    });
  }

  /**
   * Nothing is released here; listeners and the fragment's view fields stay in place after unbind.
   */
  @CallSuper
  public void unbind() {

  }
}
