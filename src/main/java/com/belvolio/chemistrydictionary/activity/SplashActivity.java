/*
 * Creates the one shared TextToSpeech engine at launch and passes straight on to the word list.
 * The engine sits in a public static field that WordDetailsActivity speaks through, so this screen
 * must run before any word page. Initialisation is asynchronous: the US locale is set only when
 * the engine reports success, which may be after the list is already showing.
 */
package com.belvolio.chemistrydictionary.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;

import com.belvolio.chemistrydictionary.R;

import java.util.Locale;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * The launcher. Creates the speech engine that the word pages use, then opens the word list.
 */
public class SplashActivity extends Activity {
    /**
     * Null until the first onCreate, and each later launch replaces it with a new engine.
     */
    public static TextToSpeech convertToSpeech;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(new CalligraphyContextWrapper(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The application context, so the engine outlives this screen.
        convertToSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    convertToSpeech.setLanguage(Locale.US);
                }
            }
        });
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
