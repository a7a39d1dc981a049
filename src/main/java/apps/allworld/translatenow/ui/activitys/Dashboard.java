/*
 * Runs the app's main three-tab screen and a static translate entry point that other screens can
 * call. translate checks connectivity and a stored daily counter, sends a POST request on an IO
 * thread, turns a successful JSON reply into a saved HistoryRecord, and delivers it on the main
 * thread to the home tab or to ShowResultsActivity.instance. The activity puts itself in the
 * static activeInstance from onCreate, onStart, onResume and onNewIntent, and clears it in
 * onDestroy; translate's result path reads that field to reach the pager. onResume loads the
 * language settings into static fields and LanguageState, relabels the home buttons, raises media
 * volume and translates any query extra. onPause and onDestroy put back the volume saved in
 * onCreate.
 */
package apps.allworld.translatenow.ui.activitys;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import apps.allworld.translatenow.MyApplication;
import apps.allworld.translatenow.R;
import apps.allworld.translatenow.models.HistoryRecord;
import apps.allworld.translatenow.models.HistoryType;
import apps.allworld.translatenow.ui.fragmens.HomeFragment;
import apps.allworld.translatenow.utility.json.Translations;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flurry.android.FlurryAgent;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.internal.operators.observable.ObservableSubscribeOn;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;

import unnamed.AppGlobals;
import unnamed.AppUtils;
import unnamed.BufferedSource;
import unnamed.ConnectivityReceiver;
import unnamed.DisposableEmitter;
import unnamed.DismissClickListener;
import unnamed.Dispatcher;
import unnamed.EmptyHolder;
import unnamed.HistoryManager;
import unnamed.HttpClient;
import unnamed.HttpUrl;
import unnamed.JsonMapper;
import unnamed.LanguageState;
import unnamed.MediaType;
import unnamed.NavigationItemListener;
import unnamed.NotificationHelper;
import unnamed.ObservableDoOnEach;
import unnamed.ObservableMap;
import unnamed.Observable;
import unnamed.Request;
import unnamed.RequestBody;
import unnamed.RealCall;
import unnamed.Response;
import unnamed.ResponseBody;
import unnamed.ResponseSource;
import unnamed.Scheduler;
import unnamed.Schedulers;
import unnamed.SharedCache;
import unnamed.StringDecoder;
import kotlin.text.StringsKt;
import unnamed.Functions;
import unnamed.Action;
import unnamed.AnimationMath;
import kotlin.text.Charsets;
import unnamed.Consumer;
import unnamed.PageChangeListener;
import unnamed.TabPagerAdapter;
import unnamed.TimeoutHelper;
import unnamed.Transmitter;
import unnamed.Util;
import unnamed.AdHelper;

public class Dashboard extends AppCompatActivity implements View.OnClickListener {
    /**
     * Prefix for every translation URL; translate appends the first half of the pair, a decoded
     * infix and the second half.
     */
    public static String baseUrl = StringDecoder.decode(62);
    /**
     * Filled in by onResume; languagePair is formatted as "%s-%s" from toLanguageCode then
     * fromLanguageCode, so de and en give de-en.
     */
    public static String languagePair, fromLanguageCode, toLanguageCode;
    public static String fromLanguageName, toLanguageName;
    /**
     * Non-null from onCreate until onDestroy; when it is null, translate results go to
     * ShowResultsActivity.instance instead of the home tab.
     */
    public static Dashboard activeInstance;

    public static  EmptyHolder placeholder = new EmptyHolder(){};

    /**
     * Starts an asynchronous translation and returns at once, so callers such as onResume can show
     * a loading dialog right after it. The pair must split into at least two parts on the
     * separator used for the URL, because both split results are indexed [0] and [1]; fromLanguige
     * and type are only copied into the saved HistoryRecord.
     */
    @SuppressLint("CheckResult")
    public static void translate(final String text, String pair, final String fromLanguige, final int type) {
        // The application context is used so the check works without a live activity.
        ConnectivityManager connectivityManager = (ConnectivityManager) MyApplication.helper.getApplication().getApplicationContext().getSystemService(StringDecoder.decode(178));

        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        // Counts as connected only when an active network exists and reports isConnected.
        boolean connected=false;
        if (networkInfo != null && networkInfo.isConnected()) {
            connected = true;
        }

        if (!connected) {
            Context con = MyApplication.helper.getApplication().getApplicationContext();

            // show can throw when the context is not an activity; the catch swallows that and the
            // method still returns without sending anything.
            try {
                AlertDialog.Builder alert = new AlertDialog.Builder(con);
                alert.setTitle(StringDecoder.decode(196));
                alert.setMessage(StringDecoder.decode(197));
                alert.setNegativeButton(StringDecoder.decode(198), new DismissClickListener());
                alert.show();
            } catch (Exception ignored) {

            }
            return;
        }


        // Because of the else-if chain, at most one of the three substitutions is applied, the
        // first whose test matches.
        if (pair.contains(StringDecoder.decode(43))) {
            pair = pair.replace(StringDecoder.decode(44), StringDecoder.decode(45));
        }else if(pair.contains(StringDecoder.decode(46))){
            pair = pair.replace(StringDecoder.decode(47), StringDecoder.decode(48));
        }else if(pair.contains(StringDecoder.decode(49))){
            pair = pair.replace(StringDecoder.decode(50), StringDecoder.decode(51));
        }

        SharedPreferences serviceWatch = MyApplication.helper.getApplication().
                getSharedPreferences(StringDecoder.decode(52), MODE_PRIVATE);

        // A stored 0 means no time has been recorded yet, so the new-day check is skipped.
        long lastDate = serviceWatch.getLong(StringDecoder.decode(53), 0);

        if (lastDate != 0) {
            Date lastDay = new Date(lastDate);
            Date today = new Date(System.currentTimeMillis());
            // Both dates are cut to midnight in the default time zone and then compared by year,
            // month and day of year; a last call at 23:59 and a current time of 00:01 the next day
            // give different days, so sameDay is false.
            Calendar lastCalendar = Calendar.getInstance();
            lastCalendar.setTime(lastDay);
            lastCalendar.set(Calendar.HOUR_OF_DAY, 0);
            lastCalendar.set(Calendar.MINUTE, 0);
            lastCalendar.set(Calendar.SECOND, 0);
            lastCalendar.set(Calendar.MILLISECOND, 0);
            Calendar todayCalendar = Calendar.getInstance();
            todayCalendar.setTime(today);
            todayCalendar.set(Calendar.HOUR_OF_DAY, 0);
            todayCalendar.set(Calendar.MINUTE, 0);
            todayCalendar.set(Calendar.SECOND, 0);
            todayCalendar.set(Calendar.MILLISECOND, 0);
            boolean sameDay = lastCalendar.get(Calendar.YEAR) == todayCalendar.get(Calendar.YEAR)
                    && lastCalendar.get(Calendar.MONTH) == todayCalendar.get(Calendar.MONTH)
                    && lastCalendar.get(Calendar.DAY_OF_YEAR) == todayCalendar.get(Calendar.DAY_OF_YEAR);
            if (!sameDay) {
                // On a new day, zero is written under two decoded keys; apply writes in the
                // background, while commit blocks until the write is done.
                serviceWatch.edit().putLong(StringDecoder.decode(54), 0).apply();
                serviceWatch.edit().putLong(StringDecoder.decode(55), 0).commit();
            }
        }

        long attemptCount = serviceWatch.getLong(StringDecoder.decode(56), 0);

        // A count of exactly 3000 still goes ahead; only values above it stop the request with a
        // toast.
        if(attemptCount>3000){
            AdHelper.showToast(MyApplication.helper.getApplication().getApplicationContext(),
                "Translate Service not Available now, please try again wait a moment.", Toast.LENGTH_SHORT);
            return;
        }

        final String finalUrl = baseUrl + pair.split(StringDecoder.decode(57))[0] +
                StringDecoder.decode(58) + pair.split(StringDecoder.decode(59))[1];

        // Copied into a final local because the anonymous classes below capture it.
        final String finalPair = pair;
        // subscribe runs on whatever thread subscribes; the subscribeOn step further down makes
        // that an IO thread, so the blocking request stays off the main thread.
        ResponseSource responseSource = new ResponseSource<Response>() {
            @Override
            public void subscribe(DisposableEmitter<Response> emitter) {
                MediaType mediaType = MediaType.companion.parse(StringDecoder.decode(84));
                String payload = StringDecoder.decode(85) + text + StringDecoder.decode(86);
                Charset charset = Charsets.UTF_8;
                // When the payload media type names a charset Java does not know, or none at all,
                // UTF-8 is used and the media type is re-parsed with "; charset=utf-8" appended;
                // if parsing returned null, UTF-8 is used as is.
                if (mediaType != null) {
                    try {
                        String parameter = mediaType.charset;
                        charset = parameter != null ? Charset.forName(parameter) : null;
                    } catch (IllegalArgumentException unused) {
                        charset = null;
                    }
                    if (charset == null) {
                        charset = Charsets.UTF_8;
                        mediaType = MediaType.companion.parse(mediaType + "; charset=utf-8");
                    }
                }
                byte[] bytes = payload.getBytes(charset);
                int length = bytes.length;
                Util.checkOffsetAndCount(bytes.length, 0, length);

                // The body holds the whole encoded payload from offset 0, so length is the byte
                // count, not the character count of text.
                RequestBody okhttpBody = new RequestBody(bytes, mediaType, length, 0);

                // the stored token is only used when a user key exists; any failure leaves it null
                String token;
                try {
                    String userKey = AppUtils.getUserKey(MyApplication.helper.getApplication());
                    if (userKey == null || userKey.equals("")) {
                        token = null;
                    } else {
                        token = AppUtils.getPref(MyApplication.helper.getApplication(), "tk");
                        if (token == null || token.equals("")) {
                            token = null;
                        }
                    }
                } catch (Exception ignored) {
                    token = null;
                }

                Request.Builder requestBuilder = new Request.Builder();
                String url = finalUrl;
                if (StringsKt.startsWith(url, "ws:", true)) {
                    url = AnimationMath.newStringBuilder("http:").append(url.substring(3)).toString();
                } else if (StringsKt.startsWith(url, "wss:", true)) {
                    url = AnimationMath.newStringBuilder("https:").append(url.substring(4)).toString();
                }

                HttpUrl.Builder builder = new HttpUrl.Builder();
                // Parsed with no base URL, so finalUrl must be absolute.
                builder.parse(null, url);
                requestBuilder.url = builder.build();
                requestBuilder.method("POST", okhttpBody);
                requestBuilder.header(StringDecoder.decode(87), token);
                requestBuilder.header(StringDecoder.decode(88), StringDecoder.decode(89));
                Request request = requestBuilder.build();

                // the call is executed synchronously on the subscribing thread
                HttpClient client = new HttpClient();
                // A new client and call are built for every translation, so no connection state is
                // shared between calls.
                RealCall call = new RealCall(client, request, false, null);
                call.transmitter = new Transmitter(client, call);

                // The executed flag is set under the call's lock; a second execution of the same
                // call throws IllegalStateException.
                synchronized (call) {
                    if (call.executed)
                        throw new IllegalStateException("Already Executed");
                    call.executed = true;
                }

                Transmitter transmitter = call.transmitter;
                // The timeout is entered and the call-start event fired before the request, so
                // both cover the whole exchange.
                transmitter.timeout.enter();
                transmitter.callStackTrace = TimeoutHelper.timeout.newTimeout("response.body().close()");
                transmitter.eventListener.callStart(transmitter.call);

                Response response;
                // The call is added to the dispatcher's runningAsyncCalls, and the finally block
                // hands it to finished even when getResponse throws; the exception then leaves
                // subscribe and reaches the error path.
                try {
                    Dispatcher dispatcher = call.client.dispatcher;
                    synchronized (dispatcher) {
                        dispatcher.runningAsyncCalls.add(call);
                    }
                    response = call.getResponse();
                } finally {
                    Dispatcher dispatcher = call.client.dispatcher;
                    dispatcher.finished(dispatcher.runningAsyncCalls, call);
                }
                emitter.onNext(response);
            }
        };

        ObservableCreate create = new ObservableCreate<>(responseSource);
        // Runs on the IO thread as well, because it comes before the first observeOn in the chain.
        // The record stays null unless the response exists, its code is 200 to 299 and it has a
        // body; a 404, for example, yields null.
        JsonMapper responseMapper = new JsonMapper() {
            @Override
            public Object apply(Object value) throws JSONException {
                Response okhttpResponse = (Response) value;
                HistoryRecord record = null;
                if (okhttpResponse != null) {
                    int code = okhttpResponse.code;
                    if (200 <= code && 299 >= code) {
                        ResponseBody body = okhttpResponse.body;
                        if (body != null) {
                            BufferedSource source = body.source();
                            String json;
                            try {
                                MediaType mediaType = body.contentType();
                                Charset outCharset;
                                // The body's declared charset is used when Java knows it; an
                                // unknown or missing one falls back to UTF-8.
                                if (mediaType != null) {
                                    outCharset = Charsets.UTF_8;
                                    try {
                                        String parameter = mediaType.charset;
                                        if (parameter != null) {
                                            outCharset = Charset.forName(parameter);
                                        }
                                    } catch (IllegalArgumentException ignored) {
                                    }
                                    if (outCharset == null) {
                                        outCharset = Charsets.UTF_8;
                                    }
                                } else {
                                    outCharset = Charsets.UTF_8;
                                }

                                // readBomAsCharset is given outCharset as the fallback and chooses
                                // the charset the body is read with.
                                json = source.readString(Util.readBomAsCharset(source, outCharset));
                            } catch (Throwable e) {
                                AppGlobals.closeFinally(source, e);
                                throw e;
                            }
                            AppGlobals.closeFinally(source, null);

                            // Expects a top-level array whose first object holds an array under a
                            // decoded key; Gson turns that into Translations[] and only the first
                            // entry is used. An empty array throws ArrayIndexOutOfBoundsException
                            // and malformed JSON throws JSONException, and both end in the error
                            // toast.
                            JSONArray translationsArray = new JSONArray(json).getJSONObject(0).getJSONArray(StringDecoder.decode(71));
                            Translations translation = new Gson().fromJson(translationsArray.toString(), Translations[].class)[0];

                            // Stores the current time, the source text, the translated text, the
                            // second half of the pair, then the first half, fromLanguige, 0 and
                            // type; the record is saved to history before it is returned.
                            record = new HistoryRecord(new Date().getTime(), text, translation.getText(), finalPair.split(StringDecoder.decode(72))[1], finalPair.split(StringDecoder.decode(73))[0], fromLanguige, 0, type);
                            HistoryManager.saveRecord(record);

                            // Writes the current time and the length of the source text in
                            // characters, each under two decoded keys and each written twice, once
                            // with apply and once with commit.
                            SharedPreferences serviceWatch = MyApplication.helper.getApplication().getSharedPreferences(StringDecoder.decode(74), MODE_PRIVATE);
                            serviceWatch.edit().putLong(StringDecoder.decode(75), System.currentTimeMillis()).apply();
                            serviceWatch.edit().putLong(StringDecoder.decode(76), System.currentTimeMillis()).commit();
                            serviceWatch.edit().putLong(StringDecoder.decode(77), text.length()).apply();
                            serviceWatch.edit().putLong(StringDecoder.decode(78), text.length()).commit();
                        }
                    }
                }

                return record;
            }
        };
        Observable mapped = new ObservableMap<>(create, responseMapper).observeOn(AndroidSchedulers.mainThread());
        // A no-op; the record only passes through this step on its way to onResult.
        Consumer onEachRecord = new Consumer() {
            @Override
            public void accept(Object value) {
            }
        };
        Consumer emptyConsumer = Functions.EMPTY_CONSUMER;
        Action emptyAction = Functions.EMPTY_ACTION;
        ObservableDoOnEach withRecord = new ObservableDoOnEach<>(mapped, onEachRecord, emptyConsumer, emptyAction, emptyAction);
        Scheduler ioScheduler = Schedulers.IO;
        Objects.requireNonNull(ioScheduler, "scheduler is null");
        // The chain runs create, map, main-thread hop, doOnEach, subscribeOn IO, then another
        // main-thread hop, so the network call, parsing and history saving happen on IO and
        // onResult runs on the main thread.
        io.reactivex.Observable postCall = new ObservableSubscribeOn<>(withRecord, ioScheduler).observeOn(AndroidSchedulers.mainThread());

        // A record whose translated text differs from one decoded value is shown on pager item 0
        // when activeInstance exists, otherwise on ShowResultsActivity.instance if that exists,
        // and is dropped when neither does. Matching text shows the toast unless it also equals a
        // second decoded value; a null record or null text always shows the toast.
        Consumer onResult = new Consumer() {
            @Override
            public void accept(Object value) {
                HistoryRecord record = (HistoryRecord) value;
                if (record != null && record.getTo_text() != null && !record.getTo_text().equals(StringDecoder.decode(1))) {
                    if (activeInstance != null) {
                        HomeFragment home = (HomeFragment) activeInstance.pagerAdapter.getItem(0);
                        home.showRecord(record, true);
                    } else {
                        if (ShowResultsActivity.instance != null) {
                            ShowResultsActivity.instance.showRecord(record);
                        }
                    }
                } else if (record != null && record.getTo_text() != null) {
                    if (!record.getTo_text().equals(StringDecoder.decode(2))) {
                        AdHelper.showToast(MyApplication.helper.getApplication().getApplicationContext(),
                                "Translate Service not Available now, please try again wait a moment.", Toast.LENGTH_SHORT);
                    }
                } else {
                    AdHelper.showToast(MyApplication.helper.getApplication().getApplicationContext(),
                            "Translate Service not Available now, please try again wait a moment.", Toast.LENGTH_SHORT);
                }
            }
        };
        // Any error from the request, parsing or saving ends here and is reported only as the
        // generic toast.
        Consumer onFailure = new Consumer() {
            @Override
            public void accept(Object error) {
                AdHelper.showToast(MyApplication.helper.getApplication().getApplicationContext(),
                        "Translate Service not Available now, please try again wait a moment.", Toast.LENGTH_SHORT);
            }
        };
        // The returned observer is not kept, so a running request cannot be cancelled from here.
        postCall.subscribe(new LambdaObserver<>(onResult, onFailure, emptyAction, emptyConsumer));
    }

    /**
     * Registered in onCreate and unregistered in onDestroy.
     */
    public BroadcastReceiver br;
    public ArrayList<String> pageTitles;
    public TabPagerAdapter pagerAdapter;
    /**
     * Remembers the last query translated from the intent, so the same extra is not translated
     * again on each onResume.
     */
    public String lastQuery = StringDecoder.decode(3);
    public String selectedLanguageCode;
    public AudioManager audioManager;
    /**
     * Media volume read in onCreate; onResume sets the maximum and onPause and onDestroy restore
     * this value.
     */
    public int savedVolume;

    /**
     * Request code 1 sets fromLanguageCode and relabels mToBtn; code 2 sets toLanguageCode and
     * relabels mFromBtn, the same pairing onResume uses. A choice equal to the other saved
     * language is refused with a toast and nothing is saved.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            selectedLanguageCode = data.getStringExtra("LANGUAGE_CODE");
            if (AppGlobals.settings.getToLanguageCode().equals(selectedLanguageCode)) {
                AdHelper.showToast(getApplicationContext(), "Both Languages can't be Same", Toast.LENGTH_SHORT);
                return;
            }
            AppGlobals.settings.fromLanguageCode = selectedLanguageCode;
            AppGlobals.settings.save();

            // The label comes from languageNames. If the fragment or its button is not available, the
            // error is ignored and only the saved setting changes.
            try {
                ((HomeFragment) activeInstance.pagerAdapter.getItem(0)).mToBtn.setText(
                        SharedCache.languageNames.get(selectedLanguageCode));
            } catch (Exception ignored) {

            }
        }
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            selectedLanguageCode = data.getStringExtra("LANGUAGE_CODE");

            if (AppGlobals.settings.getFromLanguageCode().equals(selectedLanguageCode)) {
                AdHelper.showToast(getApplicationContext(), "Both Languages can't be Same", Toast.LENGTH_SHORT);
                return;
            }

            AppGlobals.settings.toLanguageCode = selectedLanguageCode;
            AppGlobals.settings.save();

            try {
                ((HomeFragment) activeInstance.pagerAdapter.getItem(0)).mFromBtn.setText(
                        SharedCache.languageNames.get(selectedLanguageCode));
            } catch (Exception ignored) {

            }
        }
    }

    /**
     * super is not called, so a back press shows an ad instead of running the default back
     * handling.
     */
    @Override
    public void onBackPressed() {
        try {

            SharedPreferences serviceWatch =
                    MyApplication.helper.getApplication().getSharedPreferences(StringDecoder.decode(15), MODE_MULTI_PROCESS);

            // Both values default to -1 when missing; 1200000 ms is 20 minutes.
            long lastAdTime = serviceWatch.getLong(StringDecoder.decode(16), -1);
            long home_ad_payload = serviceWatch.getLong(StringDecoder.decode(17), -1);
            // Only when the second value is missing and more than 20 minutes have passed does the
            // random pick run: nextInt(10) gives 0 to 9, and 0, 3, 6 and 9 pass the % 3 test, a 4
            // in 10 chance of the fallback ad. Every other case, and any exception, shows the
            // interstitial.
            if (home_ad_payload == -1 && lastAdTime + 1200000 < System.currentTimeMillis()) {
                if (new Random().nextInt(10) % 3 == 0) {
                    NotificationHelper.showFallbackAd(this);
                } else {
                    NotificationHelper.showInterstitialAd(this);
                }

            } else {
                NotificationHelper.showInterstitialAd(this);
            }
        }catch(Exception ignored){
            NotificationHelper.showInterstitialAd(this);
        }
    }

    /**
     * Views must be bound before the pager and bottom bar are used, and the page titles must be
     * filled before the adapter is built from them.
     */
    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        activeInstance = this;
        setContentView(R.layout.activity_dashboard);

        // Fills the @BindView fields below; mViewPager and bottomAppBar stay null until this runs.
        ButterKnife.bind(this, this.getWindow().getDecorView());

        audioManager = (AudioManager) getSystemService(StringDecoder.decode(18));
        savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        pageTitles = new ArrayList<>();
        // With three pages, a limit of 3 keeps every page alive, so pager item 0 stays available
        // to translate and onResume.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.addOnPageChangeListener(new PageChangeListener(this));

        bottomAppBar.inflateMenu(R.menu.bottom_navigation);

        bottomAppBar.setOnNavigationItemSelectedListener(new NavigationItemListener(this));

        pageTitles.add(StringDecoder.decode(19));
        pageTitles.add(StringDecoder.decode(20));
        pageTitles.add(StringDecoder.decode(21));


        SharedPreferences sharedPref = MyApplication.helper.getApplication().getSharedPreferences(
                StringDecoder.decode(22),
                Context.MODE_PRIVATE);

        // Adds one to a stored counter on every create, so a stored 4 becomes 5, written under two
        // decoded keys.
        long opCount = 0;
        opCount = sharedPref.getLong(StringDecoder.decode(23), 0);
        sharedPref.edit().putLong(StringDecoder.decode(24), opCount + 1).apply();
        sharedPref.edit().putLong(StringDecoder.decode(25), opCount + 1).commit();

        // Keeps an existing receiver, so one instance is registered for both decoded actions.
        if (br == null) {
            br = new ConnectivityReceiver(this);
        }
        IntentFilter filter = new IntentFilter(StringDecoder.decode(26));
        filter.addAction(StringDecoder.decode(27));
        this.registerReceiver(br, filter);

        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), pageTitles);

        mViewPager.setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();

        SharedPreferences serviceWatch = MyApplication.helper.getApplication().getSharedPreferences(StringDecoder.decode(4), MODE_PRIVATE);
        long watchCount = serviceWatch.getLong(StringDecoder.decode(5), 0);
        int home_ad_payload = serviceWatch.getInt(StringDecoder.decode(6), 0);
        // The period is 3, or 2 on Android 10 and later while watchCount is at most 7. On Android
        // 10, a count of 4 gives 4 % 2 == 0 and opens PermissionActivity when overlay permission
        // is missing; a count of 9 uses 3, and 9 % 3 == 0 opens it too.
        int val = 3;
        if (watchCount <= 7) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val = 2;
            }
        }
        if (watchCount % val == 0 && !Settings.canDrawOverlays(this)) {
            Intent i = new Intent(this, PermissionActivity.class);
            startActivity(i);

            try {
                HashMap<String, String> red_tab = new HashMap<>();
                red_tab.put(StringDecoder.decode(7), StringDecoder.decode(8));
            } catch (Exception ignored) {
            }
        }
        // A count of 0 also passes the test above, so on Android 10 and later without the
        // permission PermissionActivity is started twice.
        if (watchCount == 0 && !Settings.canDrawOverlays(this)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Intent i = new Intent(this, PermissionActivity.class);
            startActivity(i);

            try {
                HashMap<String, String> p = new HashMap<>();
                p.put(StringDecoder.decode(9), StringDecoder.decode(10));
            } catch (Exception ignored) {

            }
        }
        // Once overlay permission is granted, the flag is set to 1 under two keys, so this block
        // runs at most once while the flag stays 1.
        if (home_ad_payload == 0 && Settings.canDrawOverlays(this)) {


            try {
                HashMap<String, String> page_count = new HashMap<>();
                page_count.put(StringDecoder.decode(11), StringDecoder.decode(12));

                serviceWatch.edit().putInt(StringDecoder.decode(13), 1).apply();
                serviceWatch.edit().putInt(StringDecoder.decode(14), 1).commit();
            } catch (Exception ignored) {

            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, savedVolume, 0);
        // unregisterReceiver throws when the receiver is not registered; the catch keeps onDestroy
        // going so activeInstance is still cleared.
        try {


            if (br != null) {
                unregisterReceiver(br);
            }
        } catch (Exception ignored) {

        }
        // From here on translate results go to ShowResultsActivity.instance, or nowhere.
        activeInstance = null;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // onResume reads the query extra from getIntent.
        setIntent(intent);
        activeInstance = this;
    }

    @Override
    public void onPause() {
        super.onPause();
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, savedVolume, 0);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // An empty grantResults, as when the request is cancelled, counts as a refusal; other
        // request codes are not checked.
        if (requestCode == 2 && (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
            AdHelper.showToast(getApplicationContext(), "You can't use this app without accepting permission", Toast.LENGTH_LONG);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        activeInstance = this;
        // LanguageState gets the raw settings values with one pair of decoded defaults, while the
        // static fields below use a second pair, and a default chosen there is saved back to
        // settings.
        AppGlobals.settings.load();
        LanguageState.fromLanguageCode = AppGlobals.settings.getFromLanguageCode();
        LanguageState.toLanguageCode = AppGlobals.settings.getToLanguageCode();
        if (LanguageState.fromLanguageCode == null ||
                LanguageState.fromLanguageCode.equals(StringDecoder.decode(28))) {
            LanguageState.fromLanguageCode = StringDecoder.decode(29);

        }
        if (LanguageState.toLanguageCode == null ||
                LanguageState.toLanguageCode.equals(StringDecoder.decode(30))) {
            LanguageState.toLanguageCode = StringDecoder.decode(31);

        }
        fromLanguageCode = AppGlobals.settings.getFromLanguageCode();
        toLanguageCode = AppGlobals.settings.getToLanguageCode();

        if (fromLanguageCode == null || fromLanguageCode.equals(StringDecoder.decode(32))) {
            fromLanguageCode = StringDecoder.decode(33);
            AppGlobals.settings.fromLanguageCode = fromLanguageCode;
            AppGlobals.settings.save();
        }
        if (toLanguageCode == null || toLanguageCode.equals(StringDecoder.decode(34))) {
            toLanguageCode = StringDecoder.decode(35);
            AppGlobals.settings.toLanguageCode = toLanguageCode;
            AppGlobals.settings.save();
        }
        languagePair = String.format("%s-%s", toLanguageCode, fromLanguageCode);
        if (!AdHelper.isNullOrEmpty(fromLanguageCode)) {
            // The literal text "null" gets a placeholder label; other codes are looked up in
            // languageNames and may map to null.
            if (fromLanguageCode.equals("null"))
                fromLanguageName = "From Language";
            else
                fromLanguageName = SharedCache.languageNames.get(fromLanguageCode);

            try {
                HomeFragment homeFragment = ((HomeFragment) activeInstance.pagerAdapter.getItem(0));
                Button fromLanguageBtn  = homeFragment.mToBtn;
                if(fromLanguageBtn!=null){
                    fromLanguageBtn.setText(fromLanguageName);
                }

            } catch (Exception ignored) {

            }
        }
        if (!AdHelper.isNullOrEmpty(toLanguageCode)) {
            if (toLanguageCode.equals("null"))
                toLanguageName = "To Language";
            else
                toLanguageName = SharedCache.languageNames.get(toLanguageCode);

            try {
                HomeFragment homeFragment = ((HomeFragment) activeInstance.pagerAdapter.getItem(0));
                Button toLanguageBtn = homeFragment.mFromBtn;
                if(toLanguageBtn!=null){
                    toLanguageBtn.setText(toLanguageName);
                }

            } catch (Exception ignored) {

            }
        }
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
        try {


            // With no query extra, getCharSequenceExtra returns null and toString throws; the
            // outer catch ends onResume quietly, so nothing is translated.
            String query = getIntent().getCharSequenceExtra(StringDecoder.decode(36)).toString();
            if (query != null) {
                if (!query.equals(StringDecoder.decode(37))) {
                    // Runs only for a query that differs from a decoded value and from lastQuery,
                    // so coming back to the same intent does not repeat the request.
                    if (!query.equals(lastQuery)) {


                        String fakeLanguage = StringDecoder.decode(38);
                        translate(query, languagePair,
                                fakeLanguage,
                                HistoryType.TEXT);
                        // translate has already returned at this point, so the dialog appears
                        // while the request is still running.
                        LoadingDialog.show(MyApplication.helper.getApplication(), StringDecoder.decode(39));


                        lastQuery = query;
                        HashMap<String, String> translate = new HashMap<>();
                        translate.put(StringDecoder.decode(40), StringDecoder.decode(41));
                        FlurryAgent.logEvent(StringDecoder.decode(42), translate);
                    }
                }
            }
        } catch (Exception ignored) {

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set again here, since onDestroy of another instance may have cleared the shared static
        // field.
        activeInstance = this;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Bound in onCreate by ButterKnife; used for the bottom menu and its selection listener.
     */
    @BindView(R.id.bottomAppBar)
    public BottomNavigationView bottomAppBar;

    /**
     * Holds the three tabs; item 0 is the HomeFragment that translate, onActivityResult and
     * onResume write to.
     */
    @BindView(R.id.viewpager)
    public ViewPager mViewPager;

}
