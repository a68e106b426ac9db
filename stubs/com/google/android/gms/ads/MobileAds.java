/*
 * Stand-in for the Google Mobile Ads SDK, which is not rebuilt: what ADMobFullScreen calls. No ad
 * server is asked, so the configuration is not kept.
 */
package com.google.android.gms.ads;

public class MobileAds {
    public static void setRequestConfiguration(RequestConfiguration configuration) {
    }
}
