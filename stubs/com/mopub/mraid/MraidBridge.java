// Stand-in for MoPub's MraidBridge (not rebuilt here): every notification goes nowhere.
package com.mopub.mraid;

public class MraidBridge {
    public MraidWebView ހ;

    public void ޅ(boolean sms, boolean tel, boolean calendar, boolean storePicture, boolean inlineVideo) {
    }

    public void ކ(Object placementType) {
    }

    public void ބ(Object viewState) {
    }

    public void އ(boolean viewable) {
    }

    public void ނ(String javascript) {
    }

    public static class MraidWebView {
        public boolean isMraidViewable() {
            return false;
        }
    }
}
