/*
 * Stand-in for the Google Mobile Ads SDK, which is not rebuilt: what ADMobFullScreen calls. Told
 * when an ad closes or fails to load.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
