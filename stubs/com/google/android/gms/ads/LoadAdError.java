/*
 * Stand-in for the Google Mobile Ads SDK, which is not rebuilt: what ADMobFullScreen calls. Why an
 * ad failed to load; the stand-in never fails.
 */
package com.google.android.gms.ads;

public class LoadAdError {
}
