/*
 * Rating callback that only logs the clicked button's number, tagged with StartActivity's class
 * name; it does not read the activity it holds.
 */
package org.DalveTix.InternetSpeedMeter.NetSpeed.activity;

import android.util.Log;

import app.ratedialog.RatingListener;

class RatingLogListener implements RatingListener {
    final StartActivity activity;

    RatingLogListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onButtonClicked(int i) {
        Log.d(StartActivity.class.getName(), Integer.toString(i));
    }
}
