/*
 * Opens one of three outside pages when its link rows are tapped, each as an ACTION_VIEW intent
 * built from a Const URL. onCreate makes the activity the click listener of all three rows, and
 * onClick picks the URL by view id. For the Facebook row the app link is tried first, and the web
 * page is opened only when no activity accepts it.
 */
package com.belvolio.chemistrydictionary.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.belvolio.chemistrydictionary.Const;
import com.belvolio.chemistrydictionary.R;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * The app's name and links to its Facebook page, its store page and the developer's other apps.
 */
public class AboutUsActivity extends Activity implements View.OnClickListener {

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy give inflated text views the default font. It
        // has to happen here, because attachBaseContext runs before onCreate inflates the layout.
        super.attachBaseContext(new CalligraphyContextWrapper(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        findViewById(R.id.txt_facebook).setOnClickListener(this);
        findViewById(R.id.txt_rate).setOnClickListener(this);
        findViewById(R.id.txt_more_apps).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.txt_facebook) {
            try {
                open(Const.FBID);
            } catch (ActivityNotFoundException e) {
                // No Facebook app: the page in a browser.
                open(Const.Facebook);
            }
        } else if (view.getId() == R.id.txt_rate) {
            open(Const.AppUrl);
        } else {
            // Any view other than the two ids above ends up here, so only the three rows should
            // use this listener.
            open(Const.AllappUrl);
        }
    }

    private void open(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
