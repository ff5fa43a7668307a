/*
 * Click listener that closes the exit dialog and then finishes the start activity.
 */
package org.DalveTix.InternetSpeedMeter.NetSpeed.activity;

import android.app.Dialog;
import android.view.View;

class ExitDialogListener implements View.OnClickListener {
    final StartActivity activity;
    final Dialog dialog;

    ExitDialogListener(StartActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Dismissing first keeps the dialog from outliving the finishing activity's window.
        dialog.dismiss();
        activity.finish();
    }
}
