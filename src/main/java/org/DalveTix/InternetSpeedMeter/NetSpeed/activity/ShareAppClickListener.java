/*
 * Shares the app as plain text through the system chooser: the subject is the app name, and the
 * body is the name, a space and the app's store page address.
 */
package org.DalveTix.InternetSpeedMeter.NetSpeed.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.DalveTix.InternetSpeedMeter.NetSpeed.R;

import app.ratedialog.RateStore;

class ShareAppClickListener implements View.OnClickListener {
    final Activity activity;

    ShareAppClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        share.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name) + " "
                + RateStore.GOOGLEPLAY.pagePrefix + activity.getPackageName());
        // The chooser asks the user for a target every time and is titled with the app name.
        activity.startActivity(Intent.createChooser(share, activity.getString(R.string.app_name)));
    }
}
