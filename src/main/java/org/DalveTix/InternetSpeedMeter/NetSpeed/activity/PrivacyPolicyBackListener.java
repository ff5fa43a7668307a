/*
 * Click handler that turns a tap on its view into a back press on PrivacyPolicyActivity, running
 * that activity's back handling.
 */
package org.DalveTix.InternetSpeedMeter.NetSpeed.activity;

import android.view.View;

class PrivacyPolicyBackListener implements View.OnClickListener {
    final PrivacyPolicyActivity activity;
    PrivacyPolicyBackListener(PrivacyPolicyActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
