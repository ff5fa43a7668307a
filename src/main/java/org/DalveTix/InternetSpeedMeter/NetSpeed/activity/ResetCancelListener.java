/*
 * Negative-button handler of the reset-data confirmation: it only cancels the dialog, so no stored
 * usage data is touched.
 */
package org.DalveTix.InternetSpeedMeter.NetSpeed.activity;

import android.content.DialogInterface;

class ResetCancelListener implements DialogInterface.OnClickListener {
    final ResetDataClickListener resetListener;
    ResetCancelListener(ResetDataClickListener resetListener) {
        this.resetListener = resetListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
