/*
 * Click handler that calls reload() on the browser's ؠ member each time the view it is attached to
 * is clicked.
 */
package unnamed;

import android.view.View;

import com.mopub.common.MoPubBrowser;

public class ReloadClickListener implements View.OnClickListener {
    public final MoPubBrowser mMoPubBrowser;

    public ReloadClickListener(final MoPubBrowser moPubBrowser) {
        mMoPubBrowser = moPubBrowser;
    }

    @Override
    public void onClick(final View view) {
        mMoPubBrowser.ؠ.reload();
    }
}
