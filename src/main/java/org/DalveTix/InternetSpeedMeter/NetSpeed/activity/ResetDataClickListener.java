/*
 * Asks for confirmation before wiping usage data: builds an AlertDialog whose Yes button runs
 * ResetConfirmListener and whose No button runs ResetCancelListener, each given this listener,
 * through which ResetConfirmListener reaches SettingsActivity.
 */
package org.DalveTix.InternetSpeedMeter.NetSpeed.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class ResetDataClickListener implements View.OnClickListener {
   final SettingsActivity activity;
   ResetDataClickListener(SettingsActivity activity) {
       this.activity = activity;
   }

   @Override
   public void onClick(View view) {
       AlertDialog.Builder alertDialog = new AlertDialog.Builder(this.activity);
       alertDialog.setMessage("All data will be removed!");
       // Not cancelable, so back or an outside tap can't dismiss it; one of the two buttons must
       // be chosen.
       alertDialog.setCancelable(false);
       alertDialog.setPositiveButton("Yes", new ResetConfirmListener(this));
       alertDialog.setNegativeButton("No", new ResetCancelListener(this));
       AlertDialog alert = alertDialog.create();
       alert.setTitle("Do you want to reset data?");
       alert.show();
   }
}
