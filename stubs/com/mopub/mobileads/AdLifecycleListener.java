// Stand-in for MoPub's AdLifecycleListener (not rebuilt here): the callbacks the app's files call.
package com.mopub.mobileads;

public interface AdLifecycleListener {
    interface LoadListener {
        void onAdLoaded();

        void onAdLoadFailed(MoPubErrorCode errorCode);
    }

    interface InteractionListener {
        void onAdFailed(MoPubErrorCode errorCode);

        void onAdResumeAutoRefresh();
    }
}
