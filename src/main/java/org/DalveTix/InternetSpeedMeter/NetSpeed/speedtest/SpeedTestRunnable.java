/*
 * Runs on a worker thread: it measures download, then upload, and posts both results to the UI
 * thread, since only that thread may touch the views.
 */
package org.DalveTix.InternetSpeedMeter.NetSpeed.speedtest;

import org.DalveTix.InternetSpeedMeter.NetSpeed.R;

import java.io.IOException;

class SpeedTestRunnable implements Runnable {
    final SpeedTestActivity activity;
    final String server;

    SpeedTestRunnable(SpeedTestActivity activity, String server) {
        this.activity = activity;
        this.server = server;
    }

    @Override
    public void run() {
        try {
            String download = activity.formatMbps(activity.measureDownload(server));
            String upload = activity.formatMbps(activity.measureUpload(server));
            activity.runOnUiThread(new SpeedResultPoster(activity, download, upload));
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            activity.runOnUiThread(new SpeedResultPoster(activity, activity.getString(R.string.speed_test_failed), ""));
        }
    }
}
