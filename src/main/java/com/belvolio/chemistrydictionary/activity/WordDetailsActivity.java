/*
 * Pages through the word list as it is currently filtered, starting at the tapped word, and speaks
 * a page's definition when its speak button is pressed. The pages come from
 * DictionaryListAdapter's static arrayList, so they match the rows the list screen held when the
 * word was tapped. Speaking relies on SplashActivity having created the shared engine.
 */
package com.belvolio.chemistrydictionary.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;

import androidx.viewpager.widget.ViewPager;

import com.belvolio.chemistrydictionary.Adapter.DictionaryListAdapter;
import com.belvolio.chemistrydictionary.Adapter.ViewpagerAdapter;
import com.belvolio.chemistrydictionary.Interface.ClickOnSpeakButton;
import com.belvolio.chemistrydictionary.R;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * A pager over the words of the list as shown, opened at the clicked one.
 */
public class WordDetailsActivity extends Activity implements ClickOnSpeakButton {

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(new CalligraphyContextWrapper(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_word_details);
        ViewPager pager = findViewById(R.id.viewpager);
        pager.setAdapter(new ViewpagerAdapter(this, DictionaryListAdapter.arrayList, this));
        // DICTIONARY_ID is a position in the filtered list, not in the database, and the first
        // page opens when it is missing. In the test, row 1 of Electron, Neutron, Proton opens
        // Neutron.
        pager.setCurrentItem(getIntent().getIntExtra("DICTIONARY_ID", 0));
    }

    @Override
    public void onClickOnSpeakButton(String text) {
        // QUEUE_FLUSH drops any speech still playing, so only the newest definition is heard. The
        // engine field is read directly, so SplashActivity must have run first.
        SplashActivity.convertToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, null);
    }
}
