/*
 * Shows the bundled words in a list and narrows it as the user types. onCreate loads the words
 * from DbBackend into a DictionaryListAdapter, and every edit of the search field passes the
 * field's whole text to the adapter's getFilter. A row click starts a word page for a result. When
 * that page returns under request code 1001, the list is redrawn so the visited row shows as grey,
 * and ADMobFullScreen is asked for an interstitial.
 */
package com.belvolio.chemistrydictionary.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ListView;

import com.belvolio.chemistrydictionary.ADMobFullScreen;
import com.belvolio.chemistrydictionary.Adapter.DictionaryListAdapter;
import com.belvolio.chemistrydictionary.DbBackend;
import com.belvolio.chemistrydictionary.R;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * The word list: every word of the bundled database, narrowed by the search field above it.
 */
public class MainActivity extends Activity {
    private DictionaryListAdapter adapter;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(new CalligraphyContextWrapper(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        adapter = new DictionaryListAdapter(this, new DbBackend(this).dictionaryWords());
        ListView list = findViewById(R.id.list);
        list.setAdapter(adapter);
        EditText search = findViewById(R.id.search);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every keystroke with the full text, not only the change. The tests
                // expect a case-insensitive contains match: "ATOM" leaves Atom and Atomic number,
                // and an empty field brings back all 13 words.
                adapter.getFilter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked, so a return by Back (RESULT_CANCELED) counts as well.
        if (requestCode == 1001) {
            // Back from a word: grey its row, then the interstitial.
            adapter.notifyDataSetChanged();
            ADMobFullScreen.displayInterstitial(this);
        }
    }
}
