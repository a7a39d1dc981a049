/*
 * Sets up process-wide state when the app starts: it creates the static AppHelper, installs the
 * crash handler, loads the saved settings, builds the shared language list and starts watching the
 * clipboard. As its own lifecycle listener it keeps a list of live activities, the activity
 * created or resumed last, and a count of resumed activities. Other code reaches all of this
 * through the static helper.
 */
package apps.allworld.translatenow;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import apps.allworld.translatenow.services.QktranslateService;

import unnamed.AppGlobals;
import unnamed.AppSettings;
import unnamed.CrashHandler;
import unnamed.LocaleEntry;
import unnamed.SharedCache;

public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks {
    public static AppHelper helper;
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    private final ArrayList<Activity> activities = new ArrayList<>();
    private Activity currentActivity;
    private int resumedCount;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first, so the static helper is ready for the rest of onCreate, including
        // handleReceive below.
        helper = new AppHelper(this);
        // Once per process: a second install would keep the crash handler behind itself.
        if (Thread.getDefaultUncaughtExceptionHandler() != CrashHandler.instance) {
            CrashHandler.instance.install(this);
        }
        AppGlobals.settings = new AppSettings(this);
        // Keeps one entry per language code; the first locale seen wins, so if en_US comes before
        // en_GB, only en_US adds "en".
        for (Locale locale : Locale.getAvailableLocales()) {
            String code = locale.getLanguage();
            // An empty language code, as in the root locale, is skipped; languageNames also serves
            // as the duplicate check.
            if (!code.isEmpty() && !SharedCache.languageNames.containsKey(code)) {
                String name = locale.getDisplayLanguage();
                SharedCache.locales.add(new LocaleEntry(name, code, name, locale));
                SharedCache.languageNames.put(code, name);
            }
        }
        // Sorting once after the loop gives the list in String.compareTo order of display names.
        Collections.sort(SharedCache.locales, (a, b) -> a.name.compareTo(b.name));
        // Application.onCreate runs before any activity is created, so every activity passes
        // through these callbacks.
        registerActivityLifecycleCallbacks(this);
        helper.handleReceive(this);
    }

    /** True while one of the app's activities is resumed. */
    public boolean isForeground() {
        // Between two activities, the old one pauses before the new one resumes, so the count can
        // be 0 for a moment.
        return resumedCount > 0;
    }

    public void finishAllActivities() {
        // Walks a copy, so onActivityDestroyed removing entries cannot disturb the loop.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }

    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
        currentActivity = activity;
    }

    @Override public void onActivityStarted(Activity activity) {}

    @Override public void onActivityResumed(Activity activity) {
        currentActivity = activity;
        resumedCount++;
    }

    @Override public void onActivityPaused(Activity activity) {
        resumedCount--;
    }

    @Override public void onActivityStopped(Activity activity) {}

    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
        // Only the current activity is cleared; pausing never clears it, so it can point at a
        // paused or stopped activity.
        if (currentActivity == activity) currentActivity = null;
    }

    /** Process-wide access to the application and its resumed activity. */
    public static class AppHelper {
        private final MyApplication app;
        /**
         * Null until handleReceive first runs; once set, it keeps the listener from being added
         * twice.
         */
        private ClipboardManager.OnPrimaryClipChangedListener clipWatch;

        AppHelper(MyApplication app) {
            this.app = app;
        }

        public MyApplication getApplication() {
            return app;
        }

        public MyApplication getApp() {
            return app;
        }

        public Activity getCurrentActivity() {
            return app.currentActivity;
        }

        public String getUserId() {
            // Always null, so AppUtils.getUserKey also returns null.
            return null;
        }

        /**
         * Makes sure the clipboard is watched: with tap-to-translate on and the overlay allowed,
         * copied text goes to QktranslateService.pendingText and the service starts.
         */
        public void handleReceive(Context context) {
            if (clipWatch != null) {
                return;
            }
            // The context parameter is not read; the service and the listener use the application.
            final ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
            clipWatch = () -> {
                ClipData clip = clipboard.getPrimaryClip();
                // These checks run on every clipboard change, so turning TapFunction on or off
                // takes effect without adding the listener again.
                if (clip == null || clip.getItemCount() == 0 || !Settings.canDrawOverlays(app)
                        || !app.getSharedPreferences("default_sharedpreferences", Context.MODE_PRIVATE)
                        .getBoolean("TapFunction", false)) {
                    return;
                }
                // Only the first item is read, and coerceToText also turns a URI or intent item
                // into text; the static field hands the text to the service before it starts.
                QktranslateService.pendingText = clip.getItemAt(0).coerceToText(app).toString();
                app.startService(new Intent(app, QktranslateService.class));
            };
            clipboard.addPrimaryClipChangedListener(clipWatch);
        }
    }
}
