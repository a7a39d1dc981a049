/*
 * Binds SavedFragment's record_list into mListview and empty_view into mNoSavedview, failing when
 * either id is missing from the source view; unbind leaves both fields in place.
 */
package apps.allworld.translatenow.ui.fragmens;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import apps.allworld.translatenow.R;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class SavedFragment_ViewBinding implements Unbinder {
  @UiThread
  public SavedFragment_ViewBinding(SavedFragment target, View source) {
    target.mListview = Utils.castView(Utils.findRequiredView(source, R.id.record_list, "field 'mListview'"), R.id.record_list, "field 'mListview'", RecyclerView.class);
    target.mNoSavedview = Utils.findRequiredView(source, R.id.empty_view, "field 'mNoSavedview'");
  }

  @CallSuper
  public void unbind() {

  }
}
