/*
 * Same action as PrivacyPolicyBackListener: a click on its view becomes a back press on
 * PrivacyPolicyActivity.
 */
package org.DalveTix.InternetSpeedMeter.NetSpeed.activity;

import android.view.View;

class PrivacyPolicyNavListener implements View.OnClickListener {
   final PrivacyPolicyActivity activity;
   PrivacyPolicyNavListener(PrivacyPolicyActivity activity) {
       this.activity = activity;
   }

   @Override
   public void onClick(View v) {
       this.activity.onBackPressed();
   }
}
