package org.DalveTix.InternetSpeedMeter.NetSpeed.activity;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.Toast;

class ResetConfirmListener implements DialogInterface.OnClickListener {
    final ResetDataClickListener resetListener;
    ResetConfirmListener(ResetDataClickListener resetListener) {
        this.resetListener = resetListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SharedPreferences todaySharedPref = this.resetListener.activity.getApplication().getSharedPreferences("todaydata", 0);
        SharedPreferences monthSharedPref = this.resetListener.activity.getApplication().getSharedPreferences("monthdata", 0);
        SharedPreferences.Editor todayEditor = todaySharedPref.edit();
        SharedPreferences.Editor monthEditor = monthSharedPref.edit();
        todayEditor.clear();
        monthEditor.clear();
        todayEditor.apply();
        monthEditor.apply();
        // 1 is Toast.LENGTH_LONG.
        Toast.makeText(this.resetListener.activity.getApplicationContext(), "Data Removed", 1).show();
    }
}
