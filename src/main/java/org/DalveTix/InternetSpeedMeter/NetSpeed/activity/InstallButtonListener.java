/*
 * Closes its dialog, then does exactly what the more-apps button does, by running a new
 * MoreButtonListener with the same view.
 */
package org.DalveTix.InternetSpeedMeter.NetSpeed.activity;

import android.app.Dialog;
import android.view.View;

class InstallButtonListener implements View.OnClickListener {
    final StartActivity activity;
    final Dialog dialog;

    InstallButtonListener(StartActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        new MoreButtonListener(activity).onClick(view);
    }
}
