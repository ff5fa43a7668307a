package org.DalveTix.InternetSpeedMeter.NetSpeed.activity;

import java.text.SimpleDateFormat;
import java.util.Calendar;

class UsageTicker implements Runnable {
    final UsagesActivity activity;

    UsageTicker(UsagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Runs until the thread is renamed "stopped", posting one refresh per second. It formats
        // with its own copy of the pattern, as SimpleDateFormat is not safe across threads.
        while (!activity.refreshThread.getName().equals("stopped")) {
            String timestamp = new SimpleDateFormat(activity.dateFormat.toPattern()).format(Calendar.getInstance().getTime());
            activity.handler.post(new UsageRefreshTask(this, timestamp));
            try {
                // An interrupt is printed and does not end the loop; only the name check does.
                Thread.sleep(1000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
