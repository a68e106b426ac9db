/*
 * Opens the prepackaged database named quiz2 through SQLiteAssetHelper, which provides it from the
 * app's assets, using the version number given here.
 */
package com.belvolio.chemistrydictionary;

import android.content.Context;
import android.os.Environment;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class DictionaryDatabase extends SQLiteAssetHelper {
    private static final int DATABASE_VERSION = 3;
    private static final String DATABASE_NAME = "quiz2";
    /**
     * Evaluated once, when the class loads.
     */
    public static String SDCARD_PATH = Environment
            .getExternalStorageDirectory().toString();


    public DictionaryDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

}
