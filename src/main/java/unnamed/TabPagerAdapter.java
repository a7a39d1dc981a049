/*
 * Serves three fixed tab fragments to a view pager, creating each one on first request and reusing
 * that instance afterwards. The tab count comes from the pages list, but only positions 0, 1 and 2
 * map to a fragment; any other position yields null.
 */
package unnamed;

import android.transition.ChangeBounds;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import apps.allworld.translatenow.ui.fragmens.HomeFragment;
import apps.allworld.translatenow.ui.fragmens.SavedFragment;

import java.util.ArrayList;

public class TabPagerAdapter extends FragmentStatePagerAdapter {

    public ArrayList<String> pages;

    public HomeFragment homeFragment;
    public SavedFragment savedFragment;
    public TtsSettingsFragment settingsFragment;

    public TabPagerAdapter(FragmentManager fragmentManager, ArrayList<String> pages){
        super(fragmentManager);
        this.pages=pages;
    }

    @Override
    public int getCount() {
        return pages.size();
    }



    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            // Created lazily and kept, so repeated requests for the same position return the same
            // fragment.
            if (homeFragment == null)
                homeFragment = new HomeFragment();
            // The shared-element enter transition is set again on every request, not only when the
            // fragment is created.
            homeFragment.setSharedElementEnterTransition(new ChangeBounds());
            return homeFragment;
        } else if (position == 1) {
            if (savedFragment == null)
                savedFragment = new SavedFragment();
            return savedFragment;
        } else if (position == 2) {
            if (settingsFragment == null)
                settingsFragment = new TtsSettingsFragment();
            return settingsFragment;
        } else
            return null;
    }


}
