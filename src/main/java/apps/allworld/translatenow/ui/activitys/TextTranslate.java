package apps.allworld.translatenow.ui.activitys;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import apps.allworld.translatenow.R;
import apps.allworld.translatenow.models.HistoryType;

import unnamed.StringDecoder;

/**
 * The text-entry screen: shows the text handed in by BaseTActivity, and its translate button sends
 * the typed text through Dashboard.translate for the current language pair and closes.
 */
public class TextTranslate extends AppCompatActivity {
    public EditText inputText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_translate);
        inputText = findViewById(R.id.input_text);
        // Started from BaseTActivity, the handed-in text comes under its key; Home starts it empty.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            inputText.setText(extras.getString(StringDecoder.decode(67)));
        }
        findViewById(R.id.translate_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = inputText.getText().toString();
                if (text.trim().length() > 0) {
                    Dashboard.translate(text, Dashboard.languagePair, Dashboard.fromLanguageCode, HistoryType.TEXT);
                }
                finish();
            }
        });
    }
}
