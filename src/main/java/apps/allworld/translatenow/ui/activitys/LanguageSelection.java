/*
 * Lets the user pick one language from SharedCache.locales and returns its name and code to the
 * caller as the activity result. Pressing the search key filters the list by a case-insensitive
 * substring match on the name, and the clear button restores the full list. The screen finishes in
 * onStop, so leaving it ends the selection.
 */
package apps.allworld.translatenow.ui.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import apps.allworld.translatenow.R;

import java.util.ArrayList;

import unnamed.AdHelper;
import unnamed.EntryListAdapter;
import unnamed.LocaleEntry;
import unnamed.SharedCache;

/**
 * Language selection
 */
public class LanguageSelection extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemClickListener, TextWatcher, TextView.OnEditorActionListener {

	public ImageView backButton;
	public ImageView clearButton;
	public TextView titleView;
	public EditText searchBox;

	public ListView listView;
	/**
	 * A filtered copy of SharedCache.locales, shared with the adapter. List positions index into
	 * this list, not into the cache.
	 */
	public ArrayList<LocaleEntry> languages = new ArrayList<LocaleEntry>();
	public EntryListAdapter adapter;

	@Override
	public void onClick(View v) {
		// Back returns RESULT_CANCELED with no data intent.
		if(v == backButton) {
			setResult(RESULT_CANCELED);
			finish();
		}

		if(v == clearButton) {
			clearButton.setVisibility(View.GONE);
			// setText(null) fires onTextChanged with empty text, which does not show the clear
			// button again.
			searchBox.setText(null);
			languages.clear();
			// The list is refilled in place, not replaced, so the adapter holding it sees the
			// change after notifyDataSetChanged.
			languages.addAll(SharedCache.locales);
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.language_selection);

		backButton = findViewById(R.id.back_button);
		clearButton = findViewById(R.id.search_clear);
		titleView = findViewById(R.id.title);

		backButton.setVisibility(View.VISIBLE);
		titleView.setText("Select Languages");

		searchBox = findViewById(R.id.search_box);

		languages.addAll(SharedCache.locales);
		listView = findViewById(R.id.language_list);
		adapter = new EntryListAdapter(this, languages);
		listView.setAdapter(adapter);

		backButton.setOnClickListener(this);
		listView.setOnItemClickListener(this);
		clearButton.setOnClickListener(this);
		searchBox.setOnEditorActionListener(this);
		searchBox.addTextChangedListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent i = new Intent();
		// position indexes the filtered list, so after a search the entry comes from the matches,
		// not from the cache.
		i.putExtra("LANGUAGE_NAME", languages.get(position).name);
		i.putExtra("LANGUAGE_CODE", languages.get(position).code);
		setResult(RESULT_OK, i);
		finish();
	}

	@Override
	public void onStop() {
		super.onStop();
		// Leaving the screen finishes it without a result, and the caller then receives
		// RESULT_CANCELED.
		finish();
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// The clear button is only shown here, never hidden, so deleting all the text by hand
		// leaves it visible until it is tapped.
		if(!AdHelper.isNullOrEmpty(s.toString())) {
			clearButton.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Do nothing
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		// Do nothing
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		//  When clicked on Search
		if(actionId == EditorInfo.IME_ACTION_SEARCH) {
			// Search
			String query = v.getText().toString();
			// Filtering runs only on the search action, not while typing. For example, the query
			// "an" keeps both "German" and "Japanese", and an empty query keeps every entry.
			languages.clear();

			for(int i = 0; i< SharedCache.locales.size(); i++) {
				LocaleEntry le = SharedCache.locales.get(i);
				if(le.name.toLowerCase().contains(query.toLowerCase())) {
					languages.add(le);
				}
			}

			adapter.notifyDataSetChanged();

			// Returning true consumes the search action; other editor actions return false and get
			// default handling.
			return true;
		}

		return false;
	}
}
