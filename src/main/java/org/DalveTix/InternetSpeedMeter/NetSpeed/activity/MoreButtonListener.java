/*
 * Opens the address held in the more_apps_url string resource with any app that can view it; the
 * address comes from resources, so it can change without a code change.
 */
package org.DalveTix.InternetSpeedMeter.NetSpeed.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import org.DalveTix.InternetSpeedMeter.NetSpeed.R;

class MoreButtonListener implements View.OnClickListener {
    final StartActivity activity;

    MoreButtonListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.more_apps_url))));
    }
}
