/*
 * Click handler that turns a tap on its view into a back press on LiveChartActivity, running that
 * activity's own back handling.
 */
package org.DalveTix.InternetSpeedMeter.NetSpeed.activity;

import android.view.View;

class LiveChartBackListener implements View.OnClickListener {
    final LiveChartActivity activity;

    LiveChartBackListener(LiveChartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
