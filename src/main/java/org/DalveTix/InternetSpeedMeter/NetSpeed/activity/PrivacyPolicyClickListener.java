/*
 * Opens PrivacyPolicyActivity from the Activity it was built with; because the field is typed as
 * plain Activity, any screen, StartActivity included, can use it.
 */
package org.DalveTix.InternetSpeedMeter.NetSpeed.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class PrivacyPolicyClickListener implements View.OnClickListener {
   final Activity activity;
   PrivacyPolicyClickListener(Activity activity) {
       this.activity = activity;
   }

   @Override
   public void onClick(View v) {
       Intent policy = new Intent(this.activity, PrivacyPolicyActivity.class);
       this.activity.startActivity(policy);
   }
}
