// Stand-in for Flurry analytics' FlurryAgent (not rebuilt here): an event goes nowhere.
package com.flurry.android;

import java.util.Map;

public class FlurryAgent {
    public static void logEvent(String eventId, Map<String, String> parameters) {
    }
}
