/*
 * Starts a test on click; startTest disables the button, so further clicks do nothing until the
 * results arrive.
 */
package org.DalveTix.InternetSpeedMeter.NetSpeed.speedtest;

import android.view.View;

class StartTestClickListener implements View.OnClickListener {
    final SpeedTestActivity activity;

    StartTestClickListener(SpeedTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startTest();
    }
}
