/*
 * Opens this app's own store page, built the same way RateButtonListener builds it: the store
 * prefix followed by the package name, so the address follows any change of package.
 */
package org.DalveTix.InternetSpeedMeter.NetSpeed.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ratedialog.RateStore;

class RateAppClickListener implements View.OnClickListener {
    final Activity activity;

    RateAppClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(RateStore.GOOGLEPLAY.pagePrefix + activity.getPackageName())));
    }
}
