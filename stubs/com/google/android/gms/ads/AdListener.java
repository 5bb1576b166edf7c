// Stand-in for the Google Mobile Ads SDK, which no reachable registry serves: the listener that
// an InterstitialAd calls once it has loaded.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
