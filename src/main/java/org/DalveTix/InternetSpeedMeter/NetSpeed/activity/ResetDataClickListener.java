package org.DalveTix.InternetSpeedMeter.NetSpeed.activity;

import android.view.View;

import androidx.appcompat.app.l;

class ResetDataClickListener implements View.OnClickListener {
   final SettingsActivity activity;
   ResetDataClickListener(SettingsActivity activity) {
       this.activity = activity;
   }

   @Override
   public void onClick(View view) {
       l.a_2 alertDialog = new l.a_2(this.activity);
       alertDialog.a("All data will be removed!");
       alertDialog.a(false);
       alertDialog.b("Yes", new ResetConfirmListener(this));
       alertDialog.a("No", new ResetCancelListener(this));
       l alert = alertDialog.a();
       alert.setTitle("Do you want to reset data?");
       alert.show();
   }
}
