/*
 * Loads the next interstitial as soon as the shown one is closed, so the settings screen has a
 * fresh ad ready for its next show.
 */
package org.DalveTix.InternetSpeedMeter.NetSpeed.activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class SettingsAdListener extends AdListener {
    final SettingsActivity activity;

    SettingsAdListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
