/*
 * Application subclass that sets the default font path for Calligraphy, configured before
 * super.onCreate runs.
 */
package com.belvolio.chemistrydictionary;

import android.app.Application;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class DictionaryAcraFont extends Application {

    @Override
    public void onCreate() {
  
        CalligraphyConfig.initDefault("HelveticaNeue Thin.ttf", R.attr.fontPath);
        super.onCreate();
    }

}
