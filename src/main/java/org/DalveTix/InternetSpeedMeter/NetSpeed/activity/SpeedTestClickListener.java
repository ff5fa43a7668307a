/*
 * Click handler on FirstActivity that opens SpeedTestActivity, from the separate speedtest
 * package, through an explicit intent carrying no extras; unlike the live-chart listener, it shows
 * no interstitial.
 */
package org.DalveTix.InternetSpeedMeter.NetSpeed.activity;

import android.content.Intent;
import android.view.View;

import org.DalveTix.InternetSpeedMeter.NetSpeed.speedtest.SpeedTestActivity;

class SpeedTestClickListener implements View.OnClickListener {
   final FirstActivity activity;
   SpeedTestClickListener(FirstActivity activity) {
       this.activity = activity;
   }
   @Override
   public void onClick(View v) {
       Intent speedTest_screen = new Intent(this.activity, SpeedTestActivity.class);
       this.activity.startActivity(speedTest_screen);

   }
}
