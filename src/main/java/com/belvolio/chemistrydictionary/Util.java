/*
 * Reports network availability through the ConnectivityManager of the stored context.
 */
package com.belvolio.chemistrydictionary;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Util {
    Context mContext;

    public Util(Context con) {
        this.mContext = con;
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager con = (ConnectivityManager) mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = con.getActiveNetworkInfo();
        // Only a null result counts as no network; the connection state of the returned info is
        // not checked.
        if (networkInfo != null) {
            return true;
        }
        return false;
    }
}
