/*
 * Opens LiveChartActivity from FirstActivity and, only when the device is online and
 * FirstActivity's interstitial has finished loading, shows that ad right after starting the
 * screen.
 */
package org.DalveTix.InternetSpeedMeter.NetSpeed.activity;

import android.content.Intent;
import android.view.View;

class LiveChartClickListener implements View.OnClickListener {
   final FirstActivity activity;
   LiveChartClickListener(FirstActivity activity) {
       this.activity = activity;
   }

   @Override
   public void onClick(View v) {
       Intent liveChartScreen = new Intent(this.activity, LiveChartActivity.class);
       this.activity.startActivity(liveChartScreen);
       if (activity.isNetworkConnected()) {
           // Any exception from the ad calls is printed and dropped, so the navigation already
           // started is unaffected.
           try {
              if(activity.interstitialAd.isLoaded()){
                  activity.interstitialAd.show();
              }
           }catch (Exception e){
               e.printStackTrace();
           }
       }
   }
}
