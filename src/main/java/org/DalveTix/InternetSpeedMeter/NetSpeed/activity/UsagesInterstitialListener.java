/*
 * Reloads the usages activity's interstitial after each close, so a new ad is loading while the
 * activity lives.
 */
package org.DalveTix.InternetSpeedMeter.NetSpeed.activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class UsagesInterstitialListener extends AdListener {
    final UsagesActivity activity;

    UsagesInterstitialListener(UsagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = adRequestBuilder.build();
        // A plain request is built anew on each close.
        activity.interstitialAd.loadAd(adRequest);
    }

    /**
     * A successful load is ignored here.
     */
    @Override
    public void onAdLoaded() {
    }
}
