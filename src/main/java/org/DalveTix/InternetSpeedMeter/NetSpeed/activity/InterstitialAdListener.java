/*
 * Keeps FirstActivity's interstitial ready: each time the ad is closed, a fresh request is loaded
 * into the same InterstitialAd, so the next show can use it.
 */
package org.DalveTix.InternetSpeedMeter.NetSpeed.activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class InterstitialAdListener extends AdListener {

    final FirstActivity activity;

    InterstitialAdListener(FirstActivity activity) {
        this.activity = activity;

    }
    @Override
    public void onAdClosed() {
       activity.interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onAdLoaded() {
    }
}
