/*
 * Keeps one process-wide interstitial ad in a static field. displayInterstitial shows it once it
 * has loaded, and otherwise starts a load. The listener clears the field after the ad is closed,
 * then reloads, or after a failed load, so the next call starts over. A call made while a load is
 * still pending does nothing.
 */
package com.belvolio.chemistrydictionary;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import java.util.Collections;

public class ADMobFullScreen {
    private static InterstitialAd interstitial;

    private static void loadAd(final Context context) {
        // Stops a second request while one ad is loading or waiting to be shown.
        if (interstitial != null) {
            return;
        }
        interstitial = new InterstitialAd(context);
        interstitial.setAdUnitId(context.getString(R.string.ad_unit_id));
        MobileAds.setRequestConfiguration(
                new RequestConfiguration.Builder()
                        .setTestDeviceIds(Collections.singletonList("564B2F964C7891E7813BEBBA8C9A9258"))
                        .build());
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);
        if (interstitial.getAdListener() == null) {
            interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    // The field must be cleared before reloading, because loadAd returns early
                    // while it is set. The context captured here is reused for the next ad.
                    interstitial = null;
                    loadAd(context);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    // No retry happens here; the next displayInterstitial call starts a fresh
                    // load.
                    interstitial = null;
                }
            });
        }
    }

    public static void displayInterstitial(Context context) {

        if (interstitial != null && interstitial.isLoaded()) {
            interstitial.show();
        } else {
            loadAd(context);
        }
    }
}
