/*
 * Carries the finished texts from the test thread to the UI thread, where run hands them to
 * showResults.
 */
package org.DalveTix.InternetSpeedMeter.NetSpeed.speedtest;

class SpeedResultPoster implements Runnable {
    final SpeedTestActivity activity;
    final String download;
    final String upload;

    SpeedResultPoster(SpeedTestActivity activity, String download, String upload) {
        this.activity = activity;
        this.download = download;
        this.upload = upload;
    }

    @Override
    public void run() {
        activity.showResults(download, upload);
    }
}
