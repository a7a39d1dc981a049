package apps.allworld.translatenow.ui.fragmens;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

/**
 * Binds the list and its empty-state view. unbind clears nothing, so the fragment keeps both
 * references.
 */
public class SavedFragment_ViewBinding implements Unbinder {
  @UiThread
  public SavedFragment_ViewBinding(SavedFragment target, View source) {
    target.mListview = Utils.castView(Utils.findRequiredView(source, 2131361991, "field 'mListview'"), 2131361991, "field 'mListview'", RecyclerView.class);
    // Used only as a plain View, so no cast is needed.
    target.mNoSavedview = Utils.findRequiredView(source, 2131362072, "field 'mNoSavedview'");
  }

  @CallSuper
  public void unbind() {

  }
}
