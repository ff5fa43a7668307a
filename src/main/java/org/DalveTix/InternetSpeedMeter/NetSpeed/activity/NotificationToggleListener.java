/*
 * Flips the "notification" setting stored through SettingsPrefs and keeps the switch image on
 * SettingsActivity's notificationIcon in step with it.
 */
package org.DalveTix.InternetSpeedMeter.NetSpeed.activity;

import android.view.View;

import org.DalveTix.InternetSpeedMeter.NetSpeed.R;
import org.DalveTix.InternetSpeedMeter.NetSpeed.data.SettingsPrefs;

class NotificationToggleListener implements View.OnClickListener {
    final SettingsActivity activity;
    NotificationToggleListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The current value is read first, so each tap stores its opposite: enabled becomes false
        // with the off drawable, and anything else becomes true with the on drawable.
        if (SettingsPrefs.isEnabled(activity.getApplicationContext(), "notification")) {
            SettingsPrefs.setEnabled(activity.getApplicationContext(), "notification",false);
            this.activity.notificationIcon.setBackgroundResource(R.drawable.iv_switch_off);
        } else {
            SettingsPrefs.setEnabled(activity.getApplicationContext(), "notification",true);
            this.activity.notificationIcon.setBackgroundResource(R.drawable.iv_switch_on);
        }

    }
}
