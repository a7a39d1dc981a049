/*
 * Handles the home toolbar's clear action: for action_clear it empties the shown text, hides the
 * text bar and result card, shows the list and voice background again, and consumes the click.
 */
package unnamed;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import apps.allworld.translatenow.R;
import apps.allworld.translatenow.ui.fragmens.HomeFragment;

public class ClearMenuClickListener implements Toolbar.OnMenuItemClickListener {

  public final HomeFragment fragment;

  public ClearMenuClickListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override public boolean onMenuItemClick(MenuItem item) {
    if (item.getItemId() == R.id.action_clear) {
      fragment.mTextShow.setText("");
      fragment.mShowTextBar.setVisibility(View.GONE);
      fragment.mResultCard.setVisibility(View.GONE);
      fragment.mListview.setVisibility(View.VISIBLE);
      fragment.mVoiceBg.setVisibility(View.VISIBLE);
      return true;
    }
    // Any other item id is left unconsumed so other menu handling can take it.
    return false;
  }
}
