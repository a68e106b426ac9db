/*
 * Loads the Wikipedia article for the word in extra Const.NAME into a WebView, or only shows a
 * toast when there is no network. The URL is Const.WIKIPEDIA_BASE_URL followed by the word.
 */
package com.belvolio.chemistrydictionary.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.belvolio.chemistrydictionary.Const;
import com.belvolio.chemistrydictionary.R;
import com.belvolio.chemistrydictionary.Util;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * The Wikipedia page of the word in extra Const.NAME.
 */
public class WikipediaText extends Activity {

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(new CalligraphyContextWrapper(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wikipedia);
        // Checked once, on create. Without a network nothing is loaded and the page stays blank,
        // and a later connection does not retry.
        if (new Util(this).isNetworkAvailable()) {
            WebView webView = findViewById(R.id.webview);
            // Keeps the page and its redirects in this screen rather than a browser.
            webView.setWebViewClient(new WebViewClient());
            // The word is appended as passed, with no encoding here, and a missing extra would
            // append the text "null".
            webView.loadUrl(Const.WIKIPEDIA_BASE_URL + getIntent().getStringExtra(Const.NAME));
        } else {
            Toast.makeText(this, R.string.no_network, Toast.LENGTH_SHORT).show();
        }
    }
}
