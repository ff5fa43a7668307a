/*
 * Click handler that turns a tap on its view into a back press on SettingsActivity, running that
 * activity's own back handling.
 */
package org.DalveTix.InternetSpeedMeter.NetSpeed.activity;

import android.view.View;

class SettingsBackListener implements View.OnClickListener {
    final SettingsActivity activity;

    SettingsBackListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick (View v) {
        this.activity.onBackPressed();
    }
}
