/*
 * Handles the result toolbar's three actions on the home fragment's translated text: result_sound
 * speaks it, result_copy puts it on the clipboard and shows a short toast, and result_share opens
 * a chooser for an ACTION_SEND text intent. Each handled id returns true and any other returns
 * false. Speaking and copying use Dashboard.activeInstance as their context.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import apps.allworld.translatenow.MyApplication;
import apps.allworld.translatenow.R;
import apps.allworld.translatenow.ui.activitys.Dashboard;
import apps.allworld.translatenow.ui.fragmens.HomeFragment;
import apps.allworld.translatenow.utility.TranslatorFactory;

public class ResultMenuClickListener implements Toolbar.OnMenuItemClickListener {

  public final HomeFragment fragment;

  public ResultMenuClickListener(HomeFragment homeFragment) {
    fragment = homeFragment;
  }

  @Override public boolean onMenuItemClick(MenuItem item) {
    if (item.getItemId() == R.id.result_sound) {
      // Dashboard.placeholder is handed as the callback to whichever speech object is built.
      SpeechCallback callback = Dashboard.placeholder;

      // The type is fixed here, so the switch below always takes the same branch.
      TranslatorFactory.TRANSLATOR_TYPE translatorType = TranslatorFactory.TRANSLATOR_TYPE.TEXT_TO_SPEECH;
      SpeechInput speechInput = null;
      // The speech engine is picked by the position of the translator type.
      switch (translatorType.ordinal()) {
        case 1:
          speechInput = new GoogleSpeechInput(callback);
          break;
        case 0:
          speechInput = new TtsSpeechOutput(callback);
          break;
      }

      // The text is read at tap time, so the result currently shown is what gets spoken.
      speechInput.start(fragment.mTextResult.getText().toString(), Dashboard.activeInstance);
      return true;
    }

    if (item.getItemId() == R.id.result_copy) {
      ClipboardManager clipboard = (ClipboardManager) Dashboard.activeInstance.getSystemService(
          Context.CLIPBOARD_SERVICE);
      // Copied Text is only the clip's label; the clip holds the result text as displayed.
      ClipData clip = ClipData.newPlainText("Copied Text", fragment.mTextResult.getText());
      clipboard.setPrimaryClip(clip);
      AdHelper.showToast(MyApplication.helper.getApp().getApplicationContext(), "Copied Text.",
          Toast.LENGTH_SHORT);
      return true;
    }

    if (item.getItemId() == R.id.result_share) {
      String resultText = fragment.mTextResult.getText().toString();
      Intent sendIntent = new Intent();
      sendIntent.setAction(Intent.ACTION_SEND);
      sendIntent.putExtra(Intent.EXTRA_TEXT, resultText);
      sendIntent.setType("text/plain");

      // A null title leaves the system chooser with its default title.
      Intent shareIntent = Intent.createChooser(sendIntent, null);
      // Started through the fragment, so the fragment must be attached when the item is tapped.
      fragment.startActivity(shareIntent);
      return true;
    }
    return false;
  }
}
