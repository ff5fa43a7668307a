/*
 * Handles all three rate dialog buttons in one listener: Later (neutral) stores the time it was
 * pressed, so RateDialog waits out the remind interval. The rate button (positive) opens the store
 * page and opts out, and no (negative) only opts out. Every button is then reported to the
 * configured RatingListener, if one is set.
 */
package app.ratedialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class RateButtonListener implements DialogInterface.OnClickListener {
    final RateDialog rateDialog;
    final Activity activity;

    RateButtonListener(RateDialog rateDialog, Activity activity) {
        this.rateDialog = rateDialog;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_NEUTRAL) {
            rateDialog.prefs().edit().putLong(RateDialog.REMIND_DATE, System.currentTimeMillis()).apply();
        } else {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                Uri page = Uri.parse(rateDialog.config.getStore().pagePrefix + activity.getPackageName());
                activity.startActivity(new Intent(Intent.ACTION_VIEW, page));
            }
            // Reached by both positive and negative, so after either one the dialog never shows
            // again unless debug is on.
            rateDialog.prefs().edit().putBoolean(RateDialog.OPT_OUT, true).apply();
        }
        RatingListener listener = rateDialog.config.getListener();
        if (listener != null) {
            listener.onButtonClicked(which);
        }
    }
}
