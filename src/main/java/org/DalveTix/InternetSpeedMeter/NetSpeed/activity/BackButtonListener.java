/*
 * Click listener that sends a view click to the usages activity's back handling, as if the back
 * key were pressed.
 */
package org.DalveTix.InternetSpeedMeter.NetSpeed.activity;

import android.view.View;

class BackButtonListener implements View.OnClickListener {
    final UsagesActivity activity;

    BackButtonListener(UsagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
