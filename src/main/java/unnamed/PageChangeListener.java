package unnamed;

import androidx.viewpager.widget.ViewPager;

import apps.allworld.translatenow.ui.activitys.Dashboard;

/**
 * A page change checks the bottom-navigation item at the same position.
 */
public class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final Dashboard dashboard;

    public PageChangeListener(Dashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onPageSelected(int position) {
        dashboard.bottomAppBar.getMenu().getItem(position).setChecked(true);
    }
}
