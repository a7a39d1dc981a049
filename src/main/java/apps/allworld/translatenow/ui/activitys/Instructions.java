/*
 * Shows a list of instruction strings taken from a resource array, with a visible back button that
 * closes the screen.
 */
package apps.allworld.translatenow.ui.activitys;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import apps.allworld.translatenow.R;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.WordListAdapter;

/**
 * A simple instructions screen
 */
public class Instructions extends AppCompatActivity implements View.OnClickListener {

	public ImageView backButton;
	public TextView titleView;

	public ListView listView;
	public ArrayList<String> items = new ArrayList<String>();
	public WordListAdapter adapter;

	@Override
	public void onClick(View v) {
		// Only the back button is registered with this listener, so no other view reaches this
		// method.
		if (v == backButton) {
			finish();
		}
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.instructions);

		listView = findViewById(R.id.instructions);
		// The resource array is appended to items, which starts empty for each new instance, and
		// the adapter shares this same list.
		items.addAll(Arrays.asList(getResources().getStringArray(R.array.instructions)));
		adapter = new WordListAdapter(this, items);
		listView.setAdapter(adapter);

		backButton = findViewById(R.id.back_button);
		titleView = findViewById(R.id.title);

		backButton.setVisibility(View.VISIBLE);
		titleView.setText("Instructions");

		backButton.setOnClickListener(this);
	}
}
