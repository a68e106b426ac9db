/*
 * Stand-in for the Google Mobile Ads SDK, which is not rebuilt: what ADMobFullScreen calls. A
 * request carries nothing.
 */
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
