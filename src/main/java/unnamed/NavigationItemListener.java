/*
 * Maps the tapped bottom-navigation item to a dashboard page and reports whether it was handled.
 */
package unnamed;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import apps.allworld.translatenow.R;
import apps.allworld.translatenow.ui.activitys.Dashboard;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * A bottom-navigation item shows its page: Home 0, Saved 1, Settings 2.
 */
public class NavigationItemListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final Dashboard dashboard;

    public NavigationItemListener(Dashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        // The page indexes must match the order of the pages in the dashboard's view pager.
        if (id == R.id.nav_home) {
            dashboard.mViewPager.setCurrentItem(0);
        } else if (id == R.id.nav_saved) {
            dashboard.mViewPager.setCurrentItem(1);
        } else if (id == R.id.nav_settings) {
            dashboard.mViewPager.setCurrentItem(2);
        } else {
            // Returning false leaves the item unselected and the pager on its current page; true
            // below marks the tapped item selected.
            return false;
        }
        return true;
    }
}
