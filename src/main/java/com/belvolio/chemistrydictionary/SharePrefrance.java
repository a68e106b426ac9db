/*
 * Stores and reads the last visited word in a private preferences file, with a method that wipes
 * that file.
 */
package com.belvolio.chemistrydictionary;

import android.content.Context;
import android.content.SharedPreferences;

public class SharePrefrance {
    Context          _context;
    SharedPreferences pref;
    SharedPreferences.Editor editor;

    public String LASTVISTITEDWORD = "lastWord";
    int PRIVATE_MODE = Context.MODE_PRIVATE;

    // Sharedpref file name
    private String PREF_NAME = "LastVisitedWord";

    // Constructor
    public SharePrefrance(Context context){
        this._context = context;
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
    }
    public String  getLASTVISTITEDWORD() {
        // Returns an empty string when nothing is saved, so callers can compare it without a null
        // check.
        return pref.getString(LASTVISTITEDWORD, "");
    }
    public void  setLASTVISTITEDWORD(String lastname) {
        editor = pref.edit();
        editor.putString(LASTVISTITEDWORD,lastname);
        // commit writes synchronously and blocks the calling thread until the write finishes.
        editor.commit();
    }
   public void clearPrefrence()
   {
       editor=pref.edit();
       // Removes every key in this preferences file, not only the last word.
       editor.clear();
       editor.commit();
   }
}
