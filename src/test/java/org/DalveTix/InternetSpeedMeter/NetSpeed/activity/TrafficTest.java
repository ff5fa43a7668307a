/*
 * Tests the traffic side of the app: DataService, driven by Robolectric's ShadowTrafficStats
 * counters and the main looper clock, and the two screens that read what it stores. On each pass
 * the service turns counter differences into download and upload speeds kept in SpeedHistory. It
 * adds the same differences to today's usage in the todaydata preferences, with wifi taken as
 * total minus mobile, and it moves a finished day into monthdata as JSON keyed by date. It also
 * posts or removes a speed notification according to SettingsPrefs. LiveChartActivity reads
 * SpeedHistory, and UsagesActivity reads both preference files. DataService.isRunning is static
 * and shared by every test, so it is reset before each one.
 */
package org.DalveTix.InternetSpeedMeter.NetSpeed.activity;

import static org.DalveTix.InternetSpeedMeter.NetSpeed.Screens.click;
import static org.DalveTix.InternetSpeedMeter.NetSpeed.Screens.launch;
import static org.DalveTix.InternetSpeedMeter.NetSpeed.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import org.DalveTix.InternetSpeedMeter.NetSpeed.R;
import org.DalveTix.InternetSpeedMeter.NetSpeed.data.SettingsPrefs;
import org.DalveTix.InternetSpeedMeter.NetSpeed.model.UsageRecord;
import org.DalveTix.InternetSpeedMeter.NetSpeed.service.DataService;
import org.DalveTix.InternetSpeedMeter.NetSpeed.speedtest.SpeedTestActivity;
import org.DalveTix.InternetSpeedMeter.NetSpeed.utils.SpeedHistory;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTrafficStats;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class TrafficTest {
    final Context app = RuntimeEnvironment.getApplication();
    final SharedPreferences today = app.getSharedPreferences("todaydata", 0);
    final SharedPreferences month = app.getSharedPreferences("monthdata", 0);

    @Before
    public void serviceNotRunning() {
        DataService.isRunning = false;
    }

    /**
     * Formats the date daysAgo before now in the same pattern as the stored keys, such as "Jan 01,
     * 2026", in the default locale; Calendar.add rolls across months and years, so day(45) lands
     * in the right earlier month.
     */
    static String day(int daysAgo) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -daysAgo);
        return new SimpleDateFormat("MMM dd, yyyy").format(calendar.getTime());
    }

    /** Sets the four traffic counters, then lets the service's second pass. */
    static void traffic(int totalRx, int totalTx, int mobileRx, int mobileTx) {
        // The counters are set to absolute values, not added to, so each call passes running
        // totals; the service sees the change from the previous call, and repeating the same
        // values gives zero speed.
        ShadowTrafficStats.setTotalRxBytes(totalRx);
        ShadowTrafficStats.setTotalTxBytes(totalTx);
        ShadowTrafficStats.setMobileRxBytes(mobileRx);
        ShadowTrafficStats.setMobileTxBytes(mobileTx);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    Notification speedNotification() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
    }

    @Test
    public void mainMenuStartsTheServiceAndOpensEachScreen() {
        FirstActivity menu = launch(FirstActivity.class);
        // A fresh menu launch starts the service when isRunning is false.
        assertEquals(DataService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
        assertEquals(LiveChartActivity.class.getName(), click(menu, R.id.iv_live_reports).getComponent().getClassName());
        assertEquals(UsagesActivity.class.getName(), click(menu, R.id.iv_usages).getComponent().getClassName());
        assertEquals(SettingsActivity.class.getName(), click(menu, R.id.iv_settings).getComponent().getClassName());
        assertEquals(SpeedTestActivity.class.getName(), click(menu, R.id.iv_speed_test).getComponent().getClassName());

        DataService.isRunning = true;
        launch(FirstActivity.class);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }

    @Test
    public void serviceTurnsCounterDeltasIntoSpeedsHistoryAndTodaysUsage() {
        // The counter starts at TrafficStats.UNSUPPORTED (-1); the 10000 expected at index 298
        // below is the first sample measured from zero, not 10001.
        ShadowTrafficStats.setTotalRxBytes(-1);
        DataService service = Robolectric.buildService(DataService.class).create().get();
        assertTrue(DataService.isRunning);
        traffic(10000, 4000, 3000, 1000);
        traffic(15000, 6000, 4000, 1500);
        // After only two samples both histories already hold 300 entries, with the newest at index
        // 299 and the one before it at 298.
        assertEquals(300, SpeedHistory.downloadHistory.size());
        assertEquals(300, SpeedHistory.uploadHistory.size());
        assertEquals(Long.valueOf(5000), SpeedHistory.downloadSpeed);
        assertEquals(Long.valueOf(2000), SpeedHistory.uploadSpeed);
        assertEquals(Long.valueOf(5000), SpeedHistory.downloadHistory.get(299));
        assertEquals(Long.valueOf(10000), SpeedHistory.downloadHistory.get(298));
        assertEquals(Long.valueOf(2000), SpeedHistory.uploadHistory.get(299));
        assertEquals(day(0), today.getString("DATE", null));
        // Everything is counted from zero: the totals are 15000 + 6000 = 21000 and mobile is 4000
        // + 1500 = 5500, so wifi is 21000 − 5500 = 15500, which this expression also gives.
        assertEquals(14000 - 4000 + 7000 - 1500, today.getLong("WIFI_DATA", -1));
        assertEquals(4000 + 1500, today.getLong("MOBILE_DATA", -1));

        // A total below the last sample, as after a counter reset, gives a speed of 0 and adds
        // nothing to today's wifi, rather than a negative amount.
        traffic(100, 6000, 4000, 1500);
        assertEquals(Long.valueOf(0), SpeedHistory.downloadSpeed);
        assertEquals(14000 - 4000 + 7000 - 1500, today.getLong("WIFI_DATA", -1));

        service.onDestroy();
        assertFalse(DataService.isRunning);
    }

    @Test
    public void serviceMovesAFinishedDayIntoTheMonthAndStartsTodayAtZero() throws Exception {
        today.edit().putString("DATE", day(1)).putLong("WIFI_DATA", 700).putLong("MOBILE_DATA", 300).commit();
        // The counters are set before the service exists, so the service starts from these values
        // and counts only the next change.
        traffic(1000, 1000, 500, 0);
        Robolectric.buildService(DataService.class).create();
        // The total rises by 100 and mobile by 0, so the new day starts at 100 wifi bytes and 0
        // mobile.
        traffic(1100, 1000, 500, 0);
        JSONObject yesterday = new JSONObject(month.getString(day(1), null));
        // The month entry stores the byte counts as strings inside the JSON.
        assertEquals("700", yesterday.getString("WIFI_DATA"));
        assertEquals("300", yesterday.getString("MOBILE_DATA"));
        assertEquals(day(0), today.getString("DATE", null));
        assertEquals(100, today.getLong("WIFI_DATA", -1));
        assertEquals(0, today.getLong("MOBILE_DATA", -1));
    }

    @Test
    public void speedNotificationFollowsTheSetting() {
        DataService service = Robolectric.buildService(DataService.class).create().get();
        traffic(1536000, 512, 0, 0);
        Notification shown = speedNotification();
        // 1536000 / 1048576 ≈ 1.4648 is shown as 1.46 MB/s, while 512 stays in bytes.
        assertEquals("Download: 1.46 MB/s", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Upload: 512 B/s", shown.extras.getString(Notification.EXTRA_TEXT));
        // FLAG_ONGOING_EVENT keeps the user from swiping the notification away.
        assertTrue((shown.flags & Notification.FLAG_ONGOING_EVENT) != 0);

        SettingsPrefs.setEnabled(app, "notification", false);
        traffic(1536000, 512, 0, 0);
        // With the setting off, the next pass removes notification 1 instead of leaving the old
        // speeds on screen.
        assertNull(speedNotification());
        SettingsPrefs.setEnabled(app, "notification", true);
        traffic(1538048, 512, 0, 0);
        // Once the setting is back on, the next rise of 2048 bytes shows as 2048 / 1024 = 2 KB/s.
        assertEquals("Download: 2 KB/s", speedNotification().extras.getString(Notification.EXTRA_TITLE));

        service.onDestroy();
        // Destroying the service also removes the notification.
        assertNull(speedNotification());
    }

    @Test
    public void liveChartDrawsTheLastMinuteOfTheService() throws Exception {
        Robolectric.buildService(DataService.class).create();
        traffic(0, 0, 0, 0);
        traffic(1536000, 2048, 0, 0);
        ActivityController<LiveChartActivity> controller = Robolectric.buildActivity(LiveChartActivity.class).setup();
        LiveChartActivity chart = controller.get();
        // The chart is filled after setup returns, so the test waits for the left axis to reach
        // its expected maximum before reading anything else.
        waitFor(() -> chart.lineChart.axisLeft.axisMaximum == 2048);
        LimitLine peak = chart.lineChart.axisLeft.limitLines.get(0);
        assertEquals(1, chart.lineChart.axisLeft.limitLines.size());
        assertEquals("1.46 MB/s", peak.label);
        // Chart values are in KB: 1536000 / 1024 = 1500 for download and 2048 / 1024 = 2 for
        // upload, and the peak line carries the formatted speed as its label.
        assertEquals(1500f, peak.limit, 0f);
        assertEquals(2f, chart.lineChart.axisRight.axisMaximum, 0f);
        assertEquals(2, chart.lineChart.getData().dataSets.size());
        // Upload is the first data set and download the second.
        LineDataSet upload = (LineDataSet) chart.lineChart.getData().dataSets.get(0);
        LineDataSet download = (LineDataSet) chart.lineChart.getData().dataSets.get(1);
        // Of the 300-sample history, only the last 60 are drawn, at x from 0 to 59.
        assertEquals(60, download.entries.size());
        assertEquals(60, upload.entries.size());
        Entry latest = download.entries.get(59);
        assertEquals(59f, latest.x, 0f);
        assertEquals(1500f, latest.y, 0f);
        assertEquals(2f, upload.entries.get(59).y, 0f);
        // The oldest point is labelled 60 and the newest 0.
        assertEquals("60", chart.lineChart.xAxis.valueFormatter.getFormattedValue(0f, chart.lineChart.xAxis));
        assertEquals("0", chart.lineChart.xAxis.valueFormatter.getFormattedValue(59f, chart.lineChart.xAxis));
        assertEquals("1.46 MB/s", ((TextView) chart.findViewById(R.id.text_download)).getText().toString());
        assertEquals("2 KB/s", ((TextView) chart.findViewById(R.id.text_upload)).getText().toString());
        controller.pause();
    }

    @Test
    public void liveChartPrunesMonthEntriesOlderThanThirtyNineDays() {
        // The keys lie on both sides of the cut: the one 45 days old must go, while those 38 and
        // 10 days old stay.
        month.edit().putString(day(45), "{}").putString(day(38), "{}").putString(day(10), "{}").commit();
        Robolectric.buildActivity(LiveChartActivity.class).setup().pause();
        assertFalse(month.contains(day(45)));
        assertTrue(month.contains(day(38)));
        assertTrue(month.contains(day(10)));
    }

    @Test
    public void usageHistoryShowsTodayAndTwentyNineDaysInMegabytesAndGigabytes() throws Exception {
        long mb = 1048576;
        today.edit().putLong("WIFI_DATA", 10 * mb).putLong("MOBILE_DATA", 5 * mb).commit();
        // The entries are: day 1 with 2048 MB wifi and 512 MB mobile, day 3 stored with no fields,
        // day 29 as the last day shown, and day 30 just outside the list; day 2 has no key at all.
        month.edit().putString(day(1), "{\"WIFI_DATA\":\"" + 2048 * mb + "\",\"MOBILE_DATA\":\"" + 512 * mb + "\"}")
                .putString(day(3), "{}")
                .putString(day(29), "{\"WIFI_DATA\":\"" + 3 * mb + "\",\"MOBILE_DATA\":\"0\"}")
                .putString(day(30), "{\"WIFI_DATA\":\"" + 999 * mb + "\",\"MOBILE_DATA\":\"0\"}").commit();
        ActivityController<UsagesActivity> controller = Robolectric.buildActivity(UsagesActivity.class).setup();
        UsagesActivity usages = controller.get();
        // The list holds today plus 29 earlier days; day 30 is left out.
        assertEquals(30, usages.adapter.getItemCount());
        UsageRecord first = usages.adapter.items.get(0);
        assertEquals("Today", first.date);
        assertEquals("10 MB", first.wifi);
        assertEquals("15 MB", first.total);
        UsageRecord yesterday = usages.adapter.items.get(1);
        assertEquals(day(1), yesterday.date);
        assertEquals("2 GB", yesterday.wifi);
        assertEquals("512 MB", yesterday.mobile);
        // 2048 + 512 = 2560 MB, and 2560 / 1024 = 2.5 GB.
        assertEquals("2.5 GB", yesterday.total);
        // A missing day (index 2) and an empty JSON (index 3) both show as 0 MB.
        assertEquals("0 MB", usages.adapter.items.get(2).total);
        assertEquals("0 MB", usages.adapter.items.get(3).total);
        assertEquals(day(29), usages.adapter.items.get(29).date);
        assertEquals("3 MB", usages.adapter.items.get(29).wifi);
        // The header sums the listed rows only: wifi 10 + 2048 + 3 = 2061 MB ≈ 2.01 GB, mobile 5 +
        // 512 = 517 MB, and the total 2578 MB ≈ 2.52 GB; adding day 30's 999 MB would raise wifi
        // to about 2.99 GB.
        assertEquals("2.01 GB", ((TextView) usages.findViewById(R.id.id_wifi)).getText().toString());
        assertEquals("517 MB", ((TextView) usages.findViewById(R.id.id_mobile)).getText().toString());
        assertEquals("2.52 GB", ((TextView) usages.findViewById(R.id.id_total)).getText().toString());

        today.edit().putLong("WIFI_DATA", 30 * mb).commit();
        // The screen picks up the change to today's preference by itself; 2048 + 3 + 30 = 2081 MB
        // ≈ 2.03 GB.
        waitFor(() -> "30 MB".equals(usages.adapter.items.get(0).wifi));
        assertEquals("2.03 GB", ((TextView) usages.findViewById(R.id.id_wifi)).getText().toString());
        controller.pause();
    }
}
