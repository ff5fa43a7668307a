/*
 * Click handler on FirstActivity that opens UsagesActivity, the usage history screen, through an
 * explicit intent carrying no extras.
 */
package org.DalveTix.InternetSpeedMeter.NetSpeed.activity;

import android.content.Intent;
import android.view.View;

class UsagesClickListener implements View.OnClickListener {
   final FirstActivity activity;
   UsagesClickListener(FirstActivity activity) {
       this.activity = activity;
   }

   @Override
   public void onClick(View v) {
       Intent history_screen = new Intent(this.activity, UsagesActivity.class);
       this.activity.startActivity(history_screen);
   }
}
