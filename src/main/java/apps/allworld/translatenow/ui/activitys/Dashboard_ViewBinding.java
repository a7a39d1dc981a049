/*
 * Binds Dashboard's view pager and bottom navigation bar from the given root view.
 * findRequiredView throws when an id is absent, and castView throws when the view is not of the
 * expected class.
 */
package apps.allworld.translatenow.ui.activitys;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import apps.allworld.translatenow.R;

import butterknife.Unbinder;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import butterknife.internal.Utils;

public class Dashboard_ViewBinding implements Unbinder {
    @UiThread
    public Dashboard_ViewBinding(Dashboard target, View source) {
        target.mViewPager = Utils.castView(Utils.findRequiredView(source, R.id.viewpager, "field \'mViewPager\'"), R.id.viewpager, "field \'mViewPager\'", ViewPager.class);
        target.bottomAppBar = Utils.castView(Utils.findRequiredView(source, R.id.bottomAppBar, "field \'bottomAppBar\'"), R.id.bottomAppBar, "field \'bottomAppBar\'", BottomNavigationView.class);
    }

    /**
     * Unbinding does nothing, so both Dashboard fields keep their views.
     */
    @Override
    public void unbind() {
    }
}
