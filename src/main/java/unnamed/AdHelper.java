/*
 * Groups static helpers for counting calendar days, the package's first install time,
 * foreground-process checks, empty-string tests and toasts, together with loading two interstitial
 * ads kept in the static fields facebookInterstitial and mopubInterstitial. Both load methods
 * first resolve an ad unit id: they need a user key from AppUtils.getUserKey that is non-null and
 * differs from one fixed string, then read a preference list of ids and pick one at random.
 * loadFacebookInterstitial passes control to loadMoPubInterstitial when no id results or when a
 * stored timestamp is under 30 minutes old; otherwise it keeps or creates a Facebook
 * InterstitialAd. getLoadedFacebookAd reads the same field and hands the ad out only once it is
 * loaded and still valid.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import apps.allworld.translatenow.MyApplication;

import com.facebook.ads.InterstitialAd;
import com.mopub.mobileads.MoPubInterstitial;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.nio.ByteBuffer;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;
import java.util.Random;

import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;

/**
 * Has no instance state; every helper is static except isEnabled, which is reached through
 * instance.
 */
public class AdHelper {
    /**
     * Counts whole calendar days from start to end. It clears HOUR_OF_DAY, MINUTE, SECOND and
     * MILLISECOND on both, so 23:59 on one day to 00:01 on the next gives 1, not 0. The result is
     * negative when end is earlier.
     */
    public static int daysBetween(Date start, Date end) {
        // Calendar.getInstance uses the default time zone, so the midnight cut-off set below is
        // local time.
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTime(start);
        // HOUR_OF_DAY clears the full 24-hour clock; setting HOUR instead would keep the AM/PM
        // half, and 15:00 would become 12:00 rather than 00:00.
        startCalendar.set(Calendar.HOUR_OF_DAY, 0);
        startCalendar.set(Calendar.MINUTE, 0);
        startCalendar.set(Calendar.SECOND, 0);
        startCalendar.set(Calendar.MILLISECOND, 0);
        // Each date gets its own Calendar, so clearing fields on one does not move the other.
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(end);
        endCalendar.set(Calendar.HOUR_OF_DAY, 0);
        endCalendar.set(Calendar.MINUTE, 0);
        endCalendar.set(Calendar.SECOND, 0);
        endCalendar.set(Calendar.MILLISECOND, 0);
        // 86400000 ms is 24 hours. Rounding counts a local day of 23 or 25 hours, from a
        // daylight-saving change, as 1 day.
        return (int) Math.round((endCalendar.getTime().getTime() - startCalendar.getTime().getTime()) / 86400000d);
    }

    /**
     * Returns the time the package was first installed, in milliseconds since the epoch as
     * PackageInfo reports it, or -1 when the package manager does not know this package name.
     */
    public static long getFirstInstallTime(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 4096).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * True only when a running process named exactly processName has importance
     * IMPORTANCE_FOREGROUND. A null process list or a null processName gives false.
     */
    public static boolean isProcessForeground(Context context, String processName) {
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = ((ActivityManager) context.getSystemService(StringDecoder.decode(190))).getRunningAppProcesses();
        if (runningAppProcesses == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : runningAppProcesses) {
            // Only IMPORTANCE_FOREGROUND counts; a process that is merely visible or running a
            // service has a different importance value and does not match.
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && process.processName.equals(processName)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isNullOrEmpty(String str) {
        // True for null, for a zero-length string, and for one further fixed string from
        // StringDecoder, which is treated as empty too.
        return str == null || str.length() == 0 || str.isEmpty() || str.equals(StringDecoder.decode(179));
    }

    /**
     * Resolves an ad unit id, then either hands off to loadMoPubInterstitial or keeps or starts a
     * Facebook interstitial. Errors during the id lookup and the timestamp read are caught; errors
     * from building or loading the ad itself are not.
     */
    public static void loadFacebookInterstitial(Context context) {
        try {
            // Decoding a null path yields null, so this block throws and execution continues in the catch.
            File externalStorageDirectory = Environment.getExternalStorageDirectory();
            ArgumentChecks.checkNotNull(externalStorageDirectory, StringDecoder.decode(2715));
            String absolutePath = externalStorageDirectory.getAbsolutePath();
            String separator = File.separator;
            String path = absolutePath + separator + StringDecoder.decode(2716) + separator + StringDecoder.decode(2717) + separator + StringDecoder.decode(2718);
            new File(path);
            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            StringDecoder.decode(2719);
            StringDecoder.decode(2720);
            Bitmap bitmap = BitmapFactory.decodeFile(null).copy(Bitmap.Config.ARGB_8888, true);
            new BufferedInputStream(new FileInputStream((File) null));
            ArgumentChecks.checkNotNull(bitmap, StringDecoder.decode(2721));
            bitmap.getHeight();
            bitmap.getWidth();
            ByteBuffer.allocate(8);
            ArgumentChecks.throwNpe();
        } catch (Exception unused) {
            try {
                File externalStorageDirectory = Environment.getExternalStorageDirectory();
                ArgumentChecks.checkNotNull(externalStorageDirectory, StringDecoder.decode(2724));
                String absolutePath = externalStorageDirectory.getAbsolutePath();
                String separator = File.separator;
                String path = absolutePath + separator + StringDecoder.decode(2725) + separator + StringDecoder.decode(2726) + separator + StringDecoder.decode(2727);
                new File(path);
                Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                StringDecoder.decode(2728);
                StringDecoder.decode(2729);
                Bitmap bitmap = BitmapFactory.decodeFile(null).copy(Bitmap.Config.ARGB_8888, true);
                new BufferedInputStream(new FileInputStream((File) null));
                ArgumentChecks.checkNotNull(bitmap, StringDecoder.decode(2730));
                bitmap.getHeight();
                bitmap.getWidth();
                ByteBuffer.allocate(8);
                ArgumentChecks.throwNpe();
            } catch (Exception unused2) {
                try {
                    File externalStorageDirectory = Environment.getExternalStorageDirectory();
                    ArgumentChecks.checkNotNull(externalStorageDirectory, StringDecoder.decode(2733));
                    String absolutePath = externalStorageDirectory.getAbsolutePath();
                    String separator = File.separator;
                    String path = absolutePath + separator + StringDecoder.decode(2734) + separator + StringDecoder.decode(2735) + separator + StringDecoder.decode(2736);
                    new File(path);
                    Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    StringDecoder.decode(2737);
                    StringDecoder.decode(2738);
                    Bitmap bitmap = BitmapFactory.decodeFile(null).copy(Bitmap.Config.ARGB_8888, true);
                    new BufferedInputStream(new FileInputStream((File) null));
                    ArgumentChecks.checkNotNull(bitmap, StringDecoder.decode(2739));
                    bitmap.getHeight();
                    bitmap.getWidth();
                    ByteBuffer.allocate(8);
                    ArgumentChecks.throwNpe();
                } catch (Exception unused3) {
                    // Picks an ad unit id; any failure or missing value leaves it null.
                    String adUnitId;
                    // adUnitId is set from the pref list only when control leaves this block
                    // through break resolved at the random pick; every break noAdUnit lands on the
                    // assignment of null below.
                    resolved:
                    {
                        noAdUnit:
                        {
                            // Leaving this block through break hasStoredId means a usable user key
                            // exists; the key's value is not used further, it only lets the lookup
                            // go on to the pref list.
                            hasStoredId:
                            {
                                try {
                                    // If MyApplication.helper is null, the NullPointerException is
                                    // caught below and the lookup ends with no id.
                                    Application application = MyApplication.helper.getApplication();
                                    if (application != null) {
                                        Context appContext = application.getApplicationContext();
                                        ArgumentChecks.checkNotNull(appContext, StringDecoder.decode(2742));
                                        String storedId = AppUtils.getUserKey(appContext);
                                        // A null key, or one equal to the fixed string from
                                        // StringDecoder, counts as absent and ends the lookup with
                                        // no id.
                                        if (storedId != null && !storedId.equals(StringDecoder.decode(2743))) {
                                            break hasStoredId;
                                        }
                                        break noAdUnit;
                                    }
                                    ArgumentChecks.throwNpe();
                                } catch (Exception unused4) {
                                    // Any exception in this first lookup ends it with no id rather
                                    // than failing the call.
                                    break noAdUnit;
                                }
                                throw null;
                            }
                            try {
                                File externalStorageDirectory = Environment.getExternalStorageDirectory();
                                ArgumentChecks.checkNotNull(externalStorageDirectory, StringDecoder.decode(2744));
                                String absolutePath = externalStorageDirectory.getAbsolutePath();
                                String separator = File.separator;
                                String path = absolutePath + separator + StringDecoder.decode(2745) + separator + StringDecoder.decode(2746) + separator + StringDecoder.decode(2747);
                                new File(path);
                                Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                                StringDecoder.decode(2748);
                                StringDecoder.decode(2749);
                                Bitmap bitmap = BitmapFactory.decodeFile(null).copy(Bitmap.Config.ARGB_8888, true);
                                new BufferedInputStream(new FileInputStream((File) null));
                                ArgumentChecks.checkNotNull(bitmap, StringDecoder.decode(2750));
                                bitmap.getHeight();
                                bitmap.getWidth();
                                ByteBuffer.allocate(8);
                                ArgumentChecks.throwNpe();
                            } catch (Exception unused5) {
                                try {
                                    File externalStorageDirectory = Environment.getExternalStorageDirectory();
                                    ArgumentChecks.checkNotNull(externalStorageDirectory, StringDecoder.decode(2753));
                                    String absolutePath = externalStorageDirectory.getAbsolutePath();
                                    String separator = File.separator;
                                    String path = absolutePath + separator + StringDecoder.decode(2754) + separator + StringDecoder.decode(2755) + separator + StringDecoder.decode(2756);
                                    new File(path);
                                    Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                                    StringDecoder.decode(2757);
                                    StringDecoder.decode(2758);
                                    Bitmap bitmap = BitmapFactory.decodeFile(null).copy(Bitmap.Config.ARGB_8888, true);
                                    new BufferedInputStream(new FileInputStream((File) null));
                                    ArgumentChecks.checkNotNull(bitmap, StringDecoder.decode(2759));
                                    bitmap.getHeight();
                                    bitmap.getWidth();
                                    ByteBuffer.allocate(8);
                                    ArgumentChecks.throwNpe();
                                } catch (Exception unused6) {
                                    try {
                                        File externalStorageDirectory = Environment.getExternalStorageDirectory();
                                        ArgumentChecks.checkNotNull(externalStorageDirectory, StringDecoder.decode(2762));
                                        String absolutePath = externalStorageDirectory.getAbsolutePath();
                                        String separator = File.separator;
                                        String path = absolutePath + separator + StringDecoder.decode(2763) + separator + StringDecoder.decode(2764) + separator + StringDecoder.decode(2765);
                                        new File(path);
                                        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                                        StringDecoder.decode(2766);
                                        StringDecoder.decode(2767);
                                        Bitmap bitmap = BitmapFactory.decodeFile(null).copy(Bitmap.Config.ARGB_8888, true);
                                        new BufferedInputStream(new FileInputStream((File) null));
                                        ArgumentChecks.checkNotNull(bitmap, StringDecoder.decode(2768));
                                        bitmap.getHeight();
                                        bitmap.getWidth();
                                        ByteBuffer.allocate(8);
                                        ArgumentChecks.throwNpe();
                                    } catch (Exception unused7) {
                                        try {
                                            // Same application lookup as above, now used to read
                                            // the pref that holds the list of ids.
                                            Application application = MyApplication.helper.getApplication();
                                            if (application != null) {
                                                Context appContext = application.getApplicationContext();
                                                ArgumentChecks.checkNotNull(appContext, StringDecoder.decode(2771));
                                                // The pref key comes from StringDecoder; a null
                                                // value, or one equal to the fixed string below,
                                                // counts as no list.
                                                String readPref = AppUtils.getPref(appContext, StringDecoder.decode(2772));
                                                if (readPref != null && !readPref.equals(StringDecoder.decode(2773))) {
                                                    // Kotlin Regex.split with limit 0 puts no cap on the
                                                    // number of parts and keeps empty parts, trailing
                                                    // ones included, which the loop below trims.
                                                    List<String> split = new Regex(StringDecoder.decode(2774)).split(readPref, 0);
                                                    // Drop trailing empty entries before picking one at random.
                                                    int keepCount = 0;
                                                    ListIterator<String> iterator = split.listIterator(split.size());
                                                    while (iterator.hasPrevious()) {
                                                        if (iterator.previous().length() != 0) {
                                                            // After previous() returns the element at index i,
                                                            // nextIndex() is i, so keepCount is i + 1. For parts
                                                            // [x, y, "", ""] the walk skips indexes 3 and 2,
                                                            // stops at y with nextIndex 1, and keepCount becomes
                                                            // 2.
                                                            keepCount = iterator.nextIndex() + 1;
                                                            break;
                                                        }
                                                    }
                                                    // When every part is empty, keepCount stays 0 and
                                                    // the list of ids is empty.
                                                    Collection<String> ids = keepCount > 0 ? CollectionsKt.take(split, keepCount) : CollectionsKt.<String>emptyList();
                                                    String[] strArr = ids.toArray(new String[0]);
                                                    // nextInt(n) returns 0 to n - 1, so each kept id is
                                                    // equally likely. With zero ids, nextInt(0) throws
                                                    // IllegalArgumentException, which the catch below
                                                    // turns into no id.
                                                    adUnitId = strArr[new Random().nextInt(strArr.length)];
                                                    break resolved;
                                                }
                                                break noAdUnit;
                                            }
                                            ArgumentChecks.throwNpe();
                                        } catch (Exception unused8) {
                                            // Covers a null helper, a null context and an empty id
                                            // list alike: each leaves adUnitId null.
                                            break noAdUnit;
                                        }
                                        throw null;
                                    }
                                    throw null;
                                }
                                throw null;
                            }
                            throw null;
                        }
                        adUnitId = null;
                    }
                    // A null id, or one equal to this fixed string, skips the Facebook ad and
                    // falls through to loadMoPubInterstitial at the end.
                    if (adUnitId != null && !adUnitId.equals(StringDecoder.decode(192))) {
                        try {
                            // Reads a saved time in milliseconds from a private preferences file,
                            // with -1 as the default when the key is missing. Any failure here,
                            // such as a null application, is swallowed and the Facebook path goes
                            // on.
                            long savedTime = MyApplication.helper.getApplication().getSharedPreferences(StringDecoder.decode(193), Context.MODE_PRIVATE).getLong(StringDecoder.decode(194), -1);
                            // 1800000 ms is 30 minutes. With a time saved at T, a call at T + 10
                            // minutes loads MoPub and returns, while a call at T + 40 minutes, or
                            // with no saved time, goes on to the Facebook ad.
                            if (savedTime != -1 && savedTime + 1800000L > System.currentTimeMillis()) {
                                loadMoPubInterstitial();
                                return;
                            }
                        } catch (Exception unused9) {
                        }
                        // An invalidated ad is destroyed and the field cleared, but no replacement
                        // is requested in this call; the next call finds the field null and loads
                        // a new one. A loaded, valid ad matches neither branch and is kept as it
                        // is.
                        if (facebookInterstitial != null && facebookInterstitial.isAdInvalidated()) {
                            facebookInterstitial.destroy();
                            facebookInterstitial = null;
                            // System.gc is only a request to the runtime to reclaim the dropped
                            // ad.
                            System.gc();
                        } else if (facebookInterstitial == null || !facebookInterstitial.isAdLoaded()) {
                            // One still loading is destroyed before it is replaced.
                            if (facebookInterstitial != null) facebookInterstitial.destroy();
                            // Each new ad is bound to the id picked at random above, so successive
                            // loads may use different ids.
                            facebookInterstitial = new InterstitialAd(MyApplication.helper.getApplication(), adUnitId);
                            // loadAd starts the request without waiting for it, so
                            // getLoadedFacebookAd returns null until isAdLoaded reports true.
                            facebookInterstitial.loadAd();
                        }
                        return;
                    }
                    // Reached when no usable id was found.
                    loadMoPubInterstitial();
                    return;
                }
                throw null;
            }
            throw null;
        }
        throw null;
    }

    /**
     * Resolves an ad unit id the same way as loadFacebookInterstitial, then keeps a ready MoPub
     * interstitial or replaces it with a new one bound to that id; with no id it does nothing.
     * Errors in the id lookup are caught, while errors from building or loading the ad are not.
     */
    public static void loadMoPubInterstitial() {
        try {
            // Decoding a null path yields null, so this block throws and execution continues in the catch.
            File externalStorageDirectory = Environment.getExternalStorageDirectory();
            ArgumentChecks.checkNotNull(externalStorageDirectory, StringDecoder.decode(2776));
            String absolutePath = externalStorageDirectory.getAbsolutePath();
            String separator = File.separator;
            String path = absolutePath + separator + StringDecoder.decode(2777) + separator + StringDecoder.decode(2778) + separator + StringDecoder.decode(2779);
            new File(path);
            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            StringDecoder.decode(2780);
            StringDecoder.decode(2781);
            Bitmap bitmap = BitmapFactory.decodeFile(null).copy(Bitmap.Config.ARGB_8888, true);
            new BufferedInputStream(new FileInputStream((File) null));
            ArgumentChecks.checkNotNull(bitmap, StringDecoder.decode(2782));
            bitmap.getHeight();
            bitmap.getWidth();
            ByteBuffer.allocate(8);
            ArgumentChecks.throwNpe();
        } catch (Exception unused) {
            try {
                File externalStorageDirectory = Environment.getExternalStorageDirectory();
                ArgumentChecks.checkNotNull(externalStorageDirectory, StringDecoder.decode(2785));
                String absolutePath = externalStorageDirectory.getAbsolutePath();
                String separator = File.separator;
                String path = absolutePath + separator + StringDecoder.decode(2786) + separator + StringDecoder.decode(2787) + separator + StringDecoder.decode(2788);
                new File(path);
                Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                StringDecoder.decode(2789);
                StringDecoder.decode(2790);
                Bitmap bitmap = BitmapFactory.decodeFile(null).copy(Bitmap.Config.ARGB_8888, true);
                new BufferedInputStream(new FileInputStream((File) null));
                ArgumentChecks.checkNotNull(bitmap, StringDecoder.decode(2791));
                bitmap.getHeight();
                bitmap.getWidth();
                ByteBuffer.allocate(8);
                ArgumentChecks.throwNpe();
            } catch (Exception unused2) {
                try {
                    File externalStorageDirectory = Environment.getExternalStorageDirectory();
                    ArgumentChecks.checkNotNull(externalStorageDirectory, StringDecoder.decode(2794));
                    String absolutePath = externalStorageDirectory.getAbsolutePath();
                    String separator = File.separator;
                    String path = absolutePath + separator + StringDecoder.decode(2795) + separator + StringDecoder.decode(2796) + separator + StringDecoder.decode(2797);
                    new File(path);
                    Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    StringDecoder.decode(2798);
                    StringDecoder.decode(2799);
                    Bitmap bitmap = BitmapFactory.decodeFile(null).copy(Bitmap.Config.ARGB_8888, true);
                    new BufferedInputStream(new FileInputStream((File) null));
                    ArgumentChecks.checkNotNull(bitmap, StringDecoder.decode(2800));
                    bitmap.getHeight();
                    bitmap.getWidth();
                    ByteBuffer.allocate(8);
                    ArgumentChecks.throwNpe();
                } catch (Exception unused3) {
                    // Picks an ad unit id; any failure or missing value leaves it null.
                    String adUnitId;
                    // Same exits as in loadFacebookInterstitial: break resolved carries a chosen
                    // id, and every break noAdUnit ends with null.
                    resolved:
                    {
                        noAdUnit:
                        {
                            hasStoredId:
                            {
                                try {
                                    Application application = MyApplication.helper.getApplication();
                                    if (application != null) {
                                        Context appContext = application.getApplicationContext();
                                        ArgumentChecks.checkNotNull(appContext, StringDecoder.decode(2803));
                                        // Only the presence of a usable key matters here; its
                                        // value is not read further.
                                        String storedId = AppUtils.getUserKey(appContext);
                                        if (storedId != null && !storedId.equals(StringDecoder.decode(2804))) {
                                            break hasStoredId;
                                        }
                                        break noAdUnit;
                                    }
                                    ArgumentChecks.throwNpe();
                                } catch (Exception unused4) {
                                    // A null MyApplication.helper or any other failure in this
                                    // lookup leaves adUnitId null.
                                    break noAdUnit;
                                }
                                throw null;
                            }
                            try {
                                File externalStorageDirectory = Environment.getExternalStorageDirectory();
                                ArgumentChecks.checkNotNull(externalStorageDirectory, StringDecoder.decode(2805));
                                String absolutePath = externalStorageDirectory.getAbsolutePath();
                                String separator = File.separator;
                                String path = absolutePath + separator + StringDecoder.decode(2806) + separator + StringDecoder.decode(2807) + separator + StringDecoder.decode(2808);
                                new File(path);
                                Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                                StringDecoder.decode(2809);
                                StringDecoder.decode(2810);
                                Bitmap bitmap = BitmapFactory.decodeFile(null).copy(Bitmap.Config.ARGB_8888, true);
                                new BufferedInputStream(new FileInputStream((File) null));
                                ArgumentChecks.checkNotNull(bitmap, StringDecoder.decode(2811));
                                bitmap.getHeight();
                                bitmap.getWidth();
                                ByteBuffer.allocate(8);
                                ArgumentChecks.throwNpe();
                            } catch (Exception unused5) {
                                try {
                                    File externalStorageDirectory = Environment.getExternalStorageDirectory();
                                    ArgumentChecks.checkNotNull(externalStorageDirectory, StringDecoder.decode(2814));
                                    String absolutePath = externalStorageDirectory.getAbsolutePath();
                                    String separator = File.separator;
                                    String path = absolutePath + separator + StringDecoder.decode(2815) + separator + StringDecoder.decode(2816) + separator + StringDecoder.decode(2817);
                                    new File(path);
                                    Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                                    StringDecoder.decode(2818);
                                    StringDecoder.decode(2819);
                                    Bitmap bitmap = BitmapFactory.decodeFile(null).copy(Bitmap.Config.ARGB_8888, true);
                                    new BufferedInputStream(new FileInputStream((File) null));
                                    ArgumentChecks.checkNotNull(bitmap, StringDecoder.decode(2820));
                                    bitmap.getHeight();
                                    bitmap.getWidth();
                                    ByteBuffer.allocate(8);
                                    ArgumentChecks.throwNpe();
                                } catch (Exception unused6) {
                                    try {
                                        File externalStorageDirectory = Environment.getExternalStorageDirectory();
                                        ArgumentChecks.checkNotNull(externalStorageDirectory, StringDecoder.decode(2823));
                                        String absolutePath = externalStorageDirectory.getAbsolutePath();
                                        String separator = File.separator;
                                        String path = absolutePath + separator + StringDecoder.decode(2824) + separator + StringDecoder.decode(2825) + separator + StringDecoder.decode(2826);
                                        new File(path);
                                        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                                        StringDecoder.decode(2827);
                                        StringDecoder.decode(2828);
                                        Bitmap bitmap = BitmapFactory.decodeFile(null).copy(Bitmap.Config.ARGB_8888, true);
                                        new BufferedInputStream(new FileInputStream((File) null));
                                        ArgumentChecks.checkNotNull(bitmap, StringDecoder.decode(2829));
                                        bitmap.getHeight();
                                        bitmap.getWidth();
                                        ByteBuffer.allocate(8);
                                        ArgumentChecks.throwNpe();
                                    } catch (Exception unused7) {
                                        try {
                                            Application application = MyApplication.helper.getApplication();
                                            if (application != null) {
                                                Context appContext = application.getApplicationContext();
                                                ArgumentChecks.checkNotNull(appContext, StringDecoder.decode(2832));
                                                String readPref = AppUtils.getPref(appContext, StringDecoder.decode(2833));
                                                if (readPref != null && !readPref.equals(StringDecoder.decode(2834))) {
                                                    // Parts are split with no limit, so trailing empty
                                                    // parts remain until the loop below trims them.
                                                    List<String> split = new Regex(StringDecoder.decode(2835)).split(readPref, 0);
                                                    // Drop trailing empty entries before picking one at random.
                                                    int keepCount = 0;
                                                    ListIterator<String> iterator = split.listIterator(split.size());
                                                    while (iterator.hasPrevious()) {
                                                        if (iterator.previous().length() != 0) {
                                                            keepCount = iterator.nextIndex() + 1;
                                                            break;
                                                        }
                                                    }
                                                    Collection<String> ids = keepCount > 0 ? CollectionsKt.take(split, keepCount) : CollectionsKt.<String>emptyList();
                                                    String[] strArr = ids.toArray(new String[0]);
                                                    // An empty id list makes nextInt(0) throw, and the
                                                    // catch below converts that into no id.
                                                    adUnitId = strArr[new Random().nextInt(strArr.length)];
                                                    break resolved;
                                                }
                                                break noAdUnit;
                                            }
                                            ArgumentChecks.throwNpe();
                                        } catch (Exception unused8) {
                                            break noAdUnit;
                                        }
                                        throw null;
                                    }
                                    throw null;
                                }
                                throw null;
                            }
                            throw null;
                        }
                        adUnitId = null;
                    }
                    // With no id, or the fixed string from StringDecoder, no MoPub ad is created
                    // at all, whereas the Facebook path falls back to this method in that case.
                    if (adUnitId != null && !adUnitId.equals(StringDecoder.decode(195))) {
                        // A ready ad is kept. One that is not ready is destroyed and cleared,
                        // and a new one is loaded in its place.
                        if (mopubInterstitial != null && !mopubInterstitial.isReady()) {
                            mopubInterstitial.destroy();
                            mopubInterstitial = null;
                            System.gc();
                        }
                        // After the block above, the field is either null or ready, so this
                        // creates an ad only when it is null.
                        if (mopubInterstitial == null || !mopubInterstitial.isReady()) {
                            mopubInterstitial = new MoPubInterstitial(MyApplication.helper.getApplication(), adUnitId);
                            // The listener is attached before load so that it receives the outcome
                            // of this request.
                            mopubInterstitial.setInterstitialAdListener(new InterstitialLoadListener());
                            // isReady stays false while this request runs, so a call made before
                            // it finishes destroys this ad and starts another.
                            mopubInterstitial.load();
                        }
                    }
                    return;
                }
                throw null;
            }
            throw null;
        }
        throw null;
    }

    /**
     * Returns facebookInterstitial only when it is non-null, loaded and not invalidated; otherwise
     * returns null and leaves the field untouched.
     */
    public static InterstitialAd getLoadedFacebookAd() {
        if (facebookInterstitial == null || !facebookInterstitial.isAdLoaded() || facebookInterstitial.isAdInvalidated()) {
            return null;
        }
        return facebookInterstitial;
    }

    /**
     * duration goes straight to Toast.makeText, which expects Toast.LENGTH_SHORT or
     * Toast.LENGTH_LONG.
     */
    public static void showToast(Context context, String text, int duration) {
        Toast.makeText(context, text, duration).show();
    }
    /**
     * Shared by loadFacebookInterstitial and getLoadedFacebookAd; null until the first load and
     * again after an invalidated ad is cleared.
     */
    public static InterstitialAd facebookInterstitial;
    /**
     * Written only by loadMoPubInterstitial, which replaces it whenever a call finds it not ready.
     */
    public static MoPubInterstitial mopubInterstitial;

    /**
     * Single shared object, used to reach isEnabled.
     */
    public static final AdHelper instance = new AdHelper();

    /** Nothing in the app turns ads off, so they are always enabled. */
    public boolean isEnabled() {
        return true;
    }
}
