/*
 * A started service whose once-a-second tick reads the system traffic counters and turns the
 * change since the previous tick into bytes per second. It feeds three consumers in order: the
 * shared SpeedHistory lists, the per-day usage totals in preferences, and the notification. The
 * tick runs on the main looper, so it never overlaps UI-thread readers of SpeedHistory. The loop
 * starts in onCreate and stops only when onDestroy removes the pending tick.
 */
package org.DalveTix.InternetSpeedMeter.NetSpeed.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.TrafficStats;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import org.DalveTix.InternetSpeedMeter.NetSpeed.R;
import org.DalveTix.InternetSpeedMeter.NetSpeed.data.SettingsPrefs;
import org.DalveTix.InternetSpeedMeter.NetSpeed.utils.SpeedHistory;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Samples the traffic counters once a second: download and upload speed into SpeedHistory, today's
 * Wi-Fi and mobile bytes into "todaydata" (a finished day moves into "monthdata"), and the speed
 * notification while the "notification" setting is on.
 */
public class DataService extends Service {
    public static boolean isRunning;
    private static final String CHANNEL_ID = "speed";
    private static final int NOTIFICATION_ID = 1;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Posts tick() again; it is the same object every time, so onDestroy can remove it.
     */
    private final Runnable ticker = new DataServiceTicker(this);
    /** Same pattern and locale as the screens that read the stored days. */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy");
    private final DecimalFormat speedFormat = new DecimalFormat("#.##");
    /** Total rx, total tx, mobile rx and mobile tx at the previous second; null before the first. */
    private long[] lastCounters;

    @Override
    public void onCreate() {
        super.onCreate();
        isRunning = true;
        // Notification channels exist only from Android 8.0 on; older versions post without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "Speed", NotificationManager.IMPORTANCE_LOW);
            notificationManager().createNotificationChannel(channel);
        }
        // The first tick only records baseline counters, so speeds and usage begin one second
        // later.
        tick();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service if the system kills it.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        isRunning = false;
        handler.removeCallbacks(ticker);
        notificationManager().cancel(NOTIFICATION_ID);
        super.onDestroy();
    }

    void tick() {
        long[] counters = {TrafficStats.getTotalRxBytes(), TrafficStats.getTotalTxBytes(),
                TrafficStats.getMobileRxBytes(), TrafficStats.getMobileTxBytes()};
        for (int i = 0; i < counters.length; i++) {
            // A negative reading, such as the value TrafficStats returns for an unsupported
            // counter, is treated as 0.
            counters[i] = Math.max(0, counters[i]);
        }
        if (lastCounters != null) {
            long download = delta(counters, 0);
            long upload = delta(counters, 1);
            // Mobile is the sum of both mobile directions, and Wi-Fi is what is left of all
            // traffic. For example, download 3000, upload 1000 and mobile 2500 bytes in one second
            // give 1500 bytes of Wi-Fi.
            long mobile = delta(counters, 2) + delta(counters, 3);
            addSample(download, upload);
            addUsage(Math.max(0, download + upload - mobile), mobile);
        }
        // Stored after the deltas, so the next tick compares against this second's readings.
        lastCounters = counters;
        updateNotification();
        // Reschedules itself on every tick, so each period is one second plus the time tick()
        // took.
        handler.postDelayed(ticker, 1000);
    }

    /** Growth of one counter since the previous second; a counter that went down adds nothing. */
    private long delta(long[] counters, int index) {
        return Math.max(0, counters[index] - lastCounters[index]);
    }

    private void addSample(long download, long upload) {
        SpeedHistory.downloadSpeed = download;
        SpeedHistory.uploadSpeed = upload;
        // Removing the oldest before adding the newest keeps each list at its fixed size, which
        // relies on the lists being prefilled.
        SpeedHistory.downloadHistory.remove(0);
        SpeedHistory.downloadHistory.add(download);
        SpeedHistory.uploadHistory.remove(0);
        SpeedHistory.uploadHistory.add(upload);
    }

    private void addUsage(long wifi, long mobile) {
        SharedPreferences today = getSharedPreferences("todaydata", MODE_PRIVATE);
        String date = dateFormat.format(Calendar.getInstance().getTime());
        // With no stored day yet, the stored date defaults to today, so the first write archives
        // nothing.
        String storedDate = today.getString("DATE", date);
        long wifiToday = today.getLong("WIFI_DATA", 0);
        long mobileToday = today.getLong("MOBILE_DATA", 0);
        // The day has changed since the last write. The finished day's totals go into "monthdata"
        // under that day's date string, as a JSON object of decimal strings, and today's counts
        // restart from zero. If building the JSON fails, that day is dropped and the counts still
        // restart.
        if (!storedDate.equals(date)) {
            try {
                JSONObject finishedDay = new JSONObject();
                finishedDay.put("WIFI_DATA", String.valueOf(wifiToday));
                finishedDay.put("MOBILE_DATA", String.valueOf(mobileToday));
                getSharedPreferences("monthdata", MODE_PRIVATE).edit().putString(storedDate, finishedDay.toString()).apply();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            wifiToday = 0;
            mobileToday = 0;
        }
        // The date and both totals are written together every second, so they always describe the
        // same day.
        today.edit()
                .putString("DATE", date)
                .putLong("WIFI_DATA", wifiToday + wifi)
                .putLong("MOBILE_DATA", mobileToday + mobile)
                .apply();
    }

    private void updateNotification() {
        // Checked on every tick, so turning the setting off removes the notification within a
        // second.
        if (!SettingsPrefs.isEnabled(this, "notification")) {
            notificationManager().cancel(NOTIFICATION_ID);
            return;
        }
        // The notification is ongoing, so it can't be swiped away, and it alerts only once, so the
        // per-second updates to the same id do not alert again.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.fade_download)
                .setContentTitle("Download: " + formatSpeed(SpeedHistory.downloadSpeed))
                .setContentText("Upload: " + formatSpeed(SpeedHistory.uploadSpeed))
                .setOngoing(true)
                .setOnlyAlertOnce(true);
        notificationManager().notify(NOTIFICATION_ID, builder.build());
    }

    private NotificationManager notificationManager() {
        return (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    }

    private String formatSpeed(long bytesPerSecond) {
        // Uses binary units: 1536 gives "1.5 KB/s" and 1048576 gives "1 MB/s", and below 1024 the
        // raw count is shown.
        if (bytesPerSecond < 1024) {
            return bytesPerSecond + " B/s";
        }
        if (bytesPerSecond < 1048576) {
            return speedFormat.format(bytesPerSecond / 1024.0) + " KB/s";
        }
        return speedFormat.format(bytesPerSecond / 1048576.0) + " MB/s";
    }
}
