/*
 * Positive-button handler of the reset-data dialog: it empties the "todaydata" and "monthdata"
 * preference files, the stores UsagesActivity reads for today's and past days' usage, and then
 * tells the user with a toast.
 */
package org.DalveTix.InternetSpeedMeter.NetSpeed.activity;

import android.content.Context;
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
        SharedPreferences todaySharedPref = this.resetListener.activity.getApplication().getSharedPreferences("todaydata", Context.MODE_PRIVATE);
        SharedPreferences monthSharedPref = this.resetListener.activity.getApplication().getSharedPreferences("monthdata", Context.MODE_PRIVATE);
        SharedPreferences.Editor todayEditor = todaySharedPref.edit();
        SharedPreferences.Editor monthEditor = monthSharedPref.edit();
        // clear() only marks the editors; apply() below updates the in-memory preferences at once
        // and writes to disk asynchronously, so the toast can show right away.
        todayEditor.clear();
        monthEditor.clear();
        todayEditor.apply();
        monthEditor.apply();
        Toast.makeText(this.resetListener.activity.getApplicationContext(), "Data Removed", Toast.LENGTH_LONG).show();
    }
}
