/*
 * Click handler on FirstActivity that opens SettingsActivity through an explicit intent carrying
 * no extras.
 */
package org.DalveTix.InternetSpeedMeter.NetSpeed.activity;

import android.content.Intent;
import android.view.View;

class SettingsClickListener implements View.OnClickListener {
   final FirstActivity activity;
   SettingsClickListener(FirstActivity activity) {
       this.activity = activity;
   }
   @Override
   public void onClick(View v) {
       Intent settings_screen = new Intent(this.activity, SettingsActivity.class);
       this.activity.startActivity(settings_screen);

   }
}
