/*
 * Usage screen that lists about a month of daily Wi-Fi and mobile data with running totals.
 * onCreate builds the list with loadUsageHistory(30): the first row, "Today", comes from the
 * "todaydata" preferences, and each earlier day comes from a JSON entry in "monthdata" keyed by
 * its formatted date. Both stores hold byte counts, which are shown as MB or GB. wifiTotal and
 * mobileTotal feed updateTotals, and loadTodayUsage folds in only the growth since its last
 * reading. A refresh thread running UsageTicker starts on create, is renamed "stopped" on pause,
 * and is renamed or restarted on resume.
 */
package org.DalveTix.InternetSpeedMeter.NetSpeed.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.DalveTix.InternetSpeedMeter.NetSpeed.NativeBannerAds;
import org.DalveTix.InternetSpeedMeter.NetSpeed.R;
import org.DalveTix.InternetSpeedMeter.NetSpeed.adapter.HistoryAdapter;
import org.DalveTix.InternetSpeedMeter.NetSpeed.model.UsageRecord;
import org.DalveTix.InternetSpeedMeter.NetSpeed.service.DataService;
import org.json.JSONObject;

public class UsagesActivity extends androidx.appcompat.app.AppCompatActivity {
    
    InterstitialAd interstitialAd;
    private TextView wifiText;
    private TextView mobileText;
    private TextView totalText;
    private RecyclerView recyclerView;
    HistoryAdapter adapter;
    List<UsageRecord> usageList;
    /**
     * Sum in MB of the Wi-Fi usage of every row read successfully, today included;
     * loadUsageHistory resets it.
     */
    private double wifiTotal;
    private double mobileTotal;
    Thread refreshThread;
    /**
     * Today's mobile and Wi-Fi MB from the previous loadTodayUsage call, zero before the first
     * one; the difference to the new reading is what gets added to the totals.
     */
    double lastMobile = 0d;
    double lastWifi = 0d;
    /**
     * Key format for "monthdata" entries and todayKey; it is built with the device's default
     * locale, so month names follow that locale.
     */
    final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy");
    private final DecimalFormat decimalFormat = new DecimalFormat("#.##");
    Handler handler = new Handler();
    String todayKey = null;
    /**
     * Builds a fresh InterstitialAd on each call, with the unit id from string resources, starts
     * loading it and attaches UsagesInterstitialListener.
     */
    private void loadInterstitialAd() {
        interstitialAd  = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.am_interstitial_ad_id));
        interstitialAd.loadAd(new AdRequest.Builder().addTestDevice("6AF3F78A0C1CE39EDF4B0AD958FE6BEF").build());
        interstitialAd.setAdListener(new UsagesInterstitialListener(this));
    }

    private boolean isNetworkConnected() {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Returns three strings in the order Wi-Fi, mobile, total, which callers read by index 0 to 2.
     * A value in MB stays MB below 1024 and is divided by 1024 into GB from there, with at most
     * two decimals, so 1536 gives "1.5 GB" and 0.004 gives "0 MB".
     */
    public List<String> formatUsageValues(double wifi, double mobile, double total) {
        List<String> formatedUsageValues = new ArrayList<>();
        if (wifi < 1024.0d) {
            formatedUsageValues.add(this.decimalFormat.format(wifi) + " MB");
        } else {
            formatedUsageValues.add(this.decimalFormat.format(wifi / 1024.0d) + " GB");
        }
        if (mobile < 1024.0d) {
            formatedUsageValues.add(this.decimalFormat.format(mobile) + " MB");
        } else {
            formatedUsageValues.add(this.decimalFormat.format(mobile / 1024.0d) + " GB");
        }
        if (total < 1024.0d) {
            formatedUsageValues.add(this.decimalFormat.format(total) + " MB");
        } else {
            formatedUsageValues.add(this.decimalFormat.format(total / 1024.0d) + " GB");
        }
        return formatedUsageValues;
    }
    /**
     * Returns rows newest first: index 0 is today, and index k is k days back. A days value of
     * zero or less gives an empty list. Missing or unreadable days still get a row of zeros, so a
     * positive days value always yields that many rows. The totals are zeroed here and grow only
     * with days that parsed, plus today's reading.
     */
    public List<UsageRecord> loadUsageHistory(int days) {
        List<UsageRecord> records = new ArrayList<>();
        this.wifiTotal = 0d;
        this.mobileTotal = 0d;
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("monthdata", MODE_PRIVATE);
        for (int i = 1; i <= days; i++) {
            if (i != 1) {
                Calendar cal = Calendar.getInstance();
                // i = 2 steps back one day.
                cal.add(Calendar.DAY_OF_MONTH, 1 - i);
                String day = this.dateFormat.format(cal.getTime());
                List<String> usageValues = new ArrayList<>();
                // Each stored entry must be a JSON string whose WIFI_DATA and MOBILE_DATA fields
                // hold byte counts as strings, which is why both go through Long.parseLong; for
                // example, 3145728 bytes becomes 3 MB.
                if (prefs.contains(day)) {
                    try {
                        JSONObject jsonData = new JSONObject(prefs.getString(day, null));
                        // stored values are bytes; convert to MB
                        double wifi = Long.parseLong(jsonData.getString("WIFI_DATA")) / 1048576.0d;
                        double mobile = Long.parseLong(jsonData.getString("MOBILE_DATA")) / 1048576.0d;
                        double total = wifi + mobile;
                        usageValues = formatUsageValues(wifi, mobile, total);
                        // The totals change only after both fields have parsed, so a failing day
                        // adds nothing.
                        this.wifiTotal += wifi;
                        this.mobileTotal += mobile;
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A day that can't be read shows 0, like a missing one.
                        usageValues = formatUsageValues(0.0d, 0.0d, 0.0d);
                    }
                } else {
                    usageValues = formatUsageValues(0.0d, 0.0d, 0.0d);
                }
                UsageRecord usageRecord = new UsageRecord();
                usageRecord.date = day;
                usageRecord.wifi = usageValues.get(0);
                usageRecord.mobile = usageValues.get(1);
                usageRecord.total = usageValues.get(2);
                records.add(usageRecord);
            } else {
                // Today's row comes from loadTodayUsage, which adds today's growth since its last
                // reading to the totals zeroed above.
                records.add(loadTodayUsage());
            }
        }
        return records;
    }

    /**
     * Each call makes and starts a new thread named "started" and replaces the field's reference;
     * any earlier thread is not stopped here.
     */
    public void startRefreshThread() {
        refreshThread = new Thread(new UsageTicker(this));
        refreshThread.setName("started");
        refreshThread.start();
    }
    /**
     * Reads today's byte counts from "todaydata" as longs, defaulting to 0, and converts them to
     * MB; a read error leaves both values at 0.
     */
    public UsageRecord loadTodayUsage() {
        todayKey = dateFormat.format(Calendar.getInstance().getTime());
        double mobile = 0d;
        double wifi = 0d;
        try {
            SharedPreferences todaySharedPref = getApplicationContext().getSharedPreferences("todaydata", MODE_PRIVATE);
            wifi = todaySharedPref.getLong("WIFI_DATA", 0) / 1048576.0d;
            mobile = todaySharedPref.getLong("MOBILE_DATA", 0) / 1048576.0d;
        } catch (Exception e) {
            e.printStackTrace();
        }
        List<String> usageValues = formatUsageValues(wifi, mobile, wifi + mobile);
        // only add the growth since the last refresh to the running totals
        wifiTotal += wifi - lastWifi;
        mobileTotal += mobile - lastMobile;
        // For example, a first call reading 5 MB of Wi-Fi adds 5, and a later call reading 7 MB
        // adds 2, so wifiTotal equals the older days plus today's latest value.
        lastWifi = wifi;
        lastMobile = mobile;
        UsageRecord usageRecord = new UsageRecord();
        usageRecord.date = "Today";
        usageRecord.wifi = usageValues.get(0);
        usageRecord.mobile = usageValues.get(1);
        usageRecord.total = usageValues.get(2);
        return usageRecord;
    }

    @Override
    public void onBackPressed() {
        // The ad is tried only while online and loaded, and errors are printed; super runs in
        // every case, so the screen closes whether or not an ad appears.
        if (isNetworkConnected()) {
            try {
               if(interstitialAd.isLoaded()){
                   interstitialAd.show();
               }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_usages);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new BackButtonListener(this));
        loadInterstitialAd();
        RelativeLayout ad = findViewById(R.id.rl_ads);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        TemplateView templateView = findViewById(R.id.my_template);
        if (isNetworkConnected()) {
            try {
                NativeBannerAds.loadNativeAd(this,adContainer,templateView);

            } catch (Exception exp) {
                exp.printStackTrace();
            }
        } else {
            ad.setVisibility(View.INVISIBLE);
        }
        this.wifiText = findViewById(R.id.id_wifi);
        this.mobileText = findViewById(R.id.id_mobile);
        this.totalText = findViewById(R.id.id_total);
        this.recyclerView = findViewById(R.id.cardList);
        this.recyclerView.setHasFixedSize(true);
        LinearLayoutManager layout = new LinearLayoutManager(getApplicationContext());
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        this.recyclerView.setLayoutManager(layout);
        // A change duration of 0 makes item change animations instant, so refreshed rows update
        // without a fade.
        this.recyclerView.getItemAnimator().setChangeDuration(0L);
        // Order matters: the history load fills wifiTotal and mobileTotal before updateTotals
        // shows them, and the adapter is built on the same list object afterwards.
        usageList = loadUsageHistory(30);
        startRefreshThread();
        updateTotals();
        this.adapter = new HistoryAdapter(getApplicationContext(), usageList);
        this.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only renames the thread; it is not interrupted or joined, and the field keeps the
        // reference for onResume.
        this.refreshThread.setName("stopped");
        Log.e("astatus", "onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the static DataService.isRunning flag to true on every resume.
        DataService.isRunning = true;
        // The name is restored before the liveness check, and a new thread is started only if the
        // old one has already ended.
        this.refreshThread.setName("started");
        if (!refreshThread.isAlive()) {
            startRefreshThread();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Writes the stored totals to the three header views; a wifiTotal of 800 and a mobileTotal of
     * 400 show "800 MB", "400 MB" and "1.17 GB" (1200/1024 = 1.171875).
     */
    public void updateTotals() {
        List<String> usageStrs = formatUsageValues(wifiTotal, mobileTotal, wifiTotal + mobileTotal);
        this.wifiText.setText(usageStrs.get(0));
        this.mobileText.setText(usageStrs.get(1));
        this.totalText.setText(usageStrs.get(2));

    }
}
