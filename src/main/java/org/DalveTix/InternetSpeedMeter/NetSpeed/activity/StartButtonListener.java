/*
 * Opens FirstActivity and, when the device is online and an interstitial has already loaded, shows
 * that ad over the new screen.
 */
package org.DalveTix.InternetSpeedMeter.NetSpeed.activity;

import android.content.Intent;
import android.view.View;

class StartButtonListener implements View.OnClickListener {
    final StartActivity activity;

    StartButtonListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, FirstActivity.class));
        if (activity.isNetworkConnected()) {
            // Any exception from the ad is only printed, so the click still opens the screen.
            try {
                if (activity.interstitialAd.isLoaded()) {
                    activity.interstitialAd.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
