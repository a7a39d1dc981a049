package unnamed;

import android.view.View;

import com.mopub.common.Preconditions;

/**
 * Re-applies the immersive fullscreen flags whenever the navigation bar becomes visible again.
 */
public final class ImmersiveUiListener implements View.OnSystemUiVisibilityChangeListener {
    public final View view;

    public ImmersiveUiListener(View view) {
        this.view = view;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        // The hide-navigation bit is clear once the bars have been revealed, so the immersive
        // flags must be set again.
        if ((visibility & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0) {
            Preconditions.checkNotNull(view);
            // hide navigation and status bars, sticky immersive with a stable layout
            view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }
}
