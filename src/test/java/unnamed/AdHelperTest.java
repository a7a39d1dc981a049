/*
 * Unit tests for AdHelper's day counting and for its check of a Facebook interstitial that is
 * ready to show. The ad is read from a static field that the tests set directly.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.facebook.ads.InterstitialAd;

import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Test;

public class AdHelperTest {

    @After
    public void clearAd() {
        // The field is static; clearing it keeps one test's ad out of the next.
        AdHelper.facebookInterstitial = null;
    }

    @Test
    public void daysBetweenCountsCalendarDays() {
        // Two minutes apart across midnight still counts as one day, because calendar days are
        // counted, not 24-hour spans.
        assertEquals(1, AdHelper.daysBetween(new GregorianCalendar(2024, 2, 4, 23, 59).getTime(),
                new GregorianCalendar(2024, 2, 5, 0, 1).getTime()));
        // A later first time gives a negative count: 8.5 days elapse, but nine calendar days are
        // counted.
        assertEquals(-9, AdHelper.daysBetween(new GregorianCalendar(2024, 4, 14, 8, 0).getTime(),
                new GregorianCalendar(2024, 4, 5, 20, 0).getTime()));
    }

    @Test
    public void loadedFacebookAdOnlyWhenLoadedAndValid() {
        assertNull(AdHelper.getLoadedFacebookAd());
        AdHelper.facebookInterstitial = new InterstitialAd(null, "unit");
        // A fresh ad has not loaded, so none is returned.
        assertNull(AdHelper.getLoadedFacebookAd());
        AdHelper.facebookInterstitial = ad(true);
        // An ad that is loaded but invalidated is refused too.
        assertNull(AdHelper.getLoadedFacebookAd());
        InterstitialAd valid = ad(false);
        AdHelper.facebookInterstitial = valid;
        assertSame(valid, AdHelper.getLoadedFacebookAd());
    }

    /** A loaded ad, as the network would hand it over. */
    private static InterstitialAd ad(final boolean invalidated) {
        // Overrides only the two checks, so no network load is needed.
        return new InterstitialAd(null, "unit") {
            @Override
            public boolean isAdLoaded() {
                return true;
            }

            @Override
            public boolean isAdInvalidated() {
                return invalidated;
            }
        };
    }
}
