/*
 * Shows live download and upload speeds as two filled lines on an MPAndroidChart LineChart, with
 * text readouts of the current speeds. onCreate calls initViews. initViews prunes old per-day
 * entries from the "monthdata" preferences, builds the first chart data in setupChart and starts a
 * refresh thread. drawChart later reads the LineData that setupChart put on the chart and rebuilds
 * both lines from the shared SpeedHistory lists. Samples before index 240 are skipped, and each
 * sample is divided by 1024 and labelled in KB/s or MB/s. onPause renames the refresh thread, and
 * onResume renames it back or starts a new one if it has ended.
 */
package org.DalveTix.InternetSpeedMeter.NetSpeed.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.google.android.ads.nativetemplates.TemplateView;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.DalveTix.InternetSpeedMeter.NetSpeed.NativeBannerAds;
import org.DalveTix.InternetSpeedMeter.NetSpeed.R;
import org.DalveTix.InternetSpeedMeter.NetSpeed.service.DataService;
import org.DalveTix.InternetSpeedMeter.NetSpeed.utils.SpeedHistory;

public class LiveChartActivity extends AppCompatActivity {
    /**
     * Builds the preference keys that clearOldDailyData looks up. No locale is given, so month
     * names follow the default locale, and a key matches only if it was stored with this same
     * pattern.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy");
    /**
     * Keeps at most two decimals and drops trailing zeros: 1.4648 gives "1.46" and 2.0 gives "2".
     */
    private final DecimalFormat speedFormat = new DecimalFormat("#.##");
    private TextView downloadText;
    private ArrayList<Entry> downloadEntries;
    protected ArrayList<Float> downloadFloats;
    /**
     * Set in initViews. Both setupChart and drawChart configure its axes each time they run.
     */
    LineChart lineChart;
    LinearLayout mainLayout;
    Handler handler = new Handler();
    /**
     * Replaced on every startRefreshThread call, so onPause and onResume act only on the most
     * recent thread.
     */
    Thread refreshThread;
    private TextView uploadText;
    private ArrayList<Entry> uploadEntries;
    protected ArrayList<Float> uploadFloats;
    /**
     * 240 / 4 is integer division, so the visible range is 59.
     */
    private float visibleRange = 240 / 4 - 1;// x axis range visible on the line chart
    // first history sample shown on the chart
    int startIndex = 240;
    // Download history
    protected List<Long> downloadSamples;
    /**
     * Read at the same indices as downloadSamples, so it needs at least as many elements.
     */
    protected List<Long> uploadSamples;
    protected String[] shortAxisLabels = new String[]{ "30", "27", "24", "21", "18", "15", "12", "9", "6", "3", "0", "0"};
    protected String[] longAxisLabels = new String[]{"60", "54", "48", "42", "36", "30", "24", "18", "12", "6", "0", "0"};
    private TextView xAxisText;
    private Toolbar toolbar;


    public void onBackPressed() {
        super.onBackPressed();
    }

    // Data set up
    void drawChart() {
        // Does nothing until setupChart has put data on the chart, so setupChart must run first,
        // as initViews ensures. The method also rewrites the speed TextViews and the chart, so it
        // belongs on the thread that owns those views.
        LineData lineData = lineChart.getData();
        if (lineData != null) {
            // Draw chart after getting data related to speed
            downloadSamples = SpeedHistory.downloadHistory;
            uploadSamples = SpeedHistory.uploadHistory;
            downloadEntries = new ArrayList<>();
            uploadEntries = new ArrayList<>();

            // maxSpeed starts at 0. With no samples past startIndex, the ladder below picks an
            // axis of 256 and the label "0 KB/s".
            float maxSpeed = 0.0f;
            updateSpeedTexts();
            int index = startIndex;
            // With 240 or fewer samples the loop never runs and both lines are empty.
            while (index < downloadSamples.size()) {
                // Each long sample becomes a float divided by 1024. Download and upload are read
                // at the same index.
                float downloadSpeed = downloadSamples.get(index) / 1024.0f;
                float uploadSpeed = uploadSamples.get(index) / 1024.0f;
                downloadEntries.add(new Entry(index - startIndex, downloadSpeed));
                uploadEntries.add(new Entry(index - startIndex, uploadSpeed));
                // One peak is tracked over both lines, so the single left axis fits whichever line
                // is higher.
                if (maxSpeed < downloadSpeed) {
                    maxSpeed = downloadSpeed;
                }
                if (maxSpeed < uploadSpeed) {
                    maxSpeed = uploadSpeed;
                }
                index = index + 1;
            }
            // Pick the axis maximum and the unit of the max-speed label
            float limitValue;
            float axisMaximum;
            String limitLabel;
            // From 224 on, the tests at 224, 896, 1792, 3584, 7168 and 14336 are 7/8 of 256, 1024,
            // 2048, 4096, 8192 and 16384. A peak up to 224 gets 256, up to 256 gets 512, and up to
            // 896 gets 1024. Example: a peak of 1500 passes every test down to 1792, so
            // axisMaximum is 2048 and the label is "1.46 MB/s".
            if (maxSpeed > 224) {
                if (maxSpeed > 256) {
                    if (maxSpeed > 896) {
                        if (!(maxSpeed < 1024)) {
                            if (maxSpeed < 1792) {
                                limitLabel = speedFormat.format(maxSpeed / 1024.0f) + " MB/s";
                                limitValue = maxSpeed;
                                axisMaximum = 2048;
                            } else if (maxSpeed < 3584) {
                                limitLabel = speedFormat.format(maxSpeed / 1024.0f) + " MB/s";
                                limitValue = maxSpeed;
                                axisMaximum = 4096;
                            } else if (maxSpeed < 7168) {
                                limitLabel = speedFormat.format(maxSpeed / 1024.0f) + " MB/s";
                                limitValue = maxSpeed;
                                axisMaximum = 8192;
                            } else if (maxSpeed < 14336) {
                                limitLabel = speedFormat.format(maxSpeed / 1024.0f) + " MB/s";
                                limitValue = maxSpeed;
                                axisMaximum = 16384;
                            } else {
                                limitLabel = speedFormat.format(maxSpeed / 1024.0f) + " MB/s";
                                limitValue = maxSpeed;
                                // The ladder goes on doubling, so higher peaks stay on the chart.
                                axisMaximum = 32768;
                                // Example: a peak of 40000 is at least 28672 (7/8 of 32768), so
                                // the axis doubles once to 65536, whose 7/8 point of 57344 ends
                                // the loop.
                                while (maxSpeed >= axisMaximum * 7 / 8) {
                                    axisMaximum = axisMaximum * 2;
                                }
                            }
                        } else {
                            // Peaks above 896 but below 1024 keep the KB/s label while the axis
                            // already jumps to 2048, so 950 shows "950 KB/s".
                            limitLabel = speedFormat.format(maxSpeed) + " KB/s";
                            limitValue = maxSpeed;
                            axisMaximum = 2048;
                        }
                    } else {
                        limitLabel = speedFormat.format(maxSpeed) + " KB/s";
                        limitValue = maxSpeed;
                        axisMaximum = 1024;
                    }
                } else {
                    axisMaximum = 512;
                    limitValue = maxSpeed;
                    limitLabel = speedFormat.format(maxSpeed) + " KB/s";
                }
            } else {
                limitValue = maxSpeed;
                axisMaximum = 256;
                limitLabel = speedFormat.format(maxSpeed) + " KB/s";
            }
            LineDataSet downloadDataSet = new LineDataSet(downloadEntries, "");
            LineDataSet uploadDataSet = new LineDataSet(uploadEntries, "");
            downloadDataSet.b(10.0f, 5.0f, 0.0f);
            downloadDataSet.a(10.0f, 5.0f, 0.0f);
            downloadDataSet.e(getResources().getColor(R.color.primary_dark_green));
            downloadDataSet.e(1.0f);
            downloadDataSet.f(3.0f);
            downloadDataSet.c(false);
            downloadDataSet.b(false);
            downloadDataSet.d(9.0f);
            downloadDataSet.a(true);
            downloadDataSet.b(1.0f);
            downloadDataSet.c(15.0f);
            // The result of Utils.d() is compared with JELLY_BEAN_MR2. At or above it the set gets
            // the fade_download drawable, and below it the plain dark green colour.
            if (Utils.d() >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                downloadDataSet.a(androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), R.drawable.fade_download));
            } else {
                downloadDataSet.f(getResources().getColor(R.color.primary_dark_green));
            }
            downloadDataSet.d(15.0f);
            downloadDataSet.a(YAxis.AxisDependency.LEFT);
            uploadDataSet.b(10.0f, 5.0f, 0.0f);
            uploadDataSet.a(10.0f, 5.0f, 0.0f);
            uploadDataSet.e(Color.RED);
            uploadDataSet.e(1.0f);
            uploadDataSet.f(3.0f);
            uploadDataSet.c(false);
            uploadDataSet.b(false);
            uploadDataSet.d(9.0f);
            uploadDataSet.a(true);
            uploadDataSet.b(1.0f);
            uploadDataSet.c(15.0f);
            if (Utils.d() >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                uploadDataSet.a(androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), R.drawable.fade_upload));
            } else {
                uploadDataSet.f(Color.RED);
            }
            uploadDataSet.a(YAxis.AxisDependency.LEFT);
            // The line is placed at the exact peak and carries the unit picked by the ladder.
            LimitLine limitLine = new LimitLine(limitValue, limitLabel);
            limitLine.b(1.0f);
            limitLine.a(10.0f, 10.0f, 0.0f);
            limitLine.a(LimitLine.LimitLabelPosition.LEFT_TOP);
            limitLine.a(12.0f);
            limitLine.a(Color.rgb(51, 153, 51));
            limitLine.a(Typeface.DEFAULT);
            XAxis xAxis = lineChart.getXAxis();
            xAxis.a(10.0f, 10.0f, 0.0f);
            xAxis.a(XAxis.XAxisPosition.BOTTOM);
            xAxis.c(true);
            xAxis.b(true);
            xAxis.a(11, true);
            xAxis.c(0.0f);
            xAxis.b(visibleRange);
            xAxis.d(true);
            xAxis.a(Typeface.DEFAULT);
            xAxis.a(5.0f, 5.0f, 1.0f);
            // ChartTimeFormatter is installed here and not in setupChart, so it takes effect from
            // the first redraw.
            xAxis.a(new ChartTimeFormatter(this));
            YAxis leftAxis = lineChart.getAxisLeft();
            leftAxis.a(9, true);
            // axisMaximum from the ladder goes to the left axis, which both data sets are bound
            // to.
            leftAxis.b(axisMaximum);
            leftAxis.f(0.0f);
            leftAxis.a(10.0f, 10.0f, 0.0f);
            leftAxis.y();
            leftAxis.a(limitLine);
            leftAxis.e(true);
            lineChart.getAxisRight().a(true);
            AxisBase rightAxis = lineChart.getAxisRight();
            rightAxis.a(9, true);
            // The right axis receives axisMaximum / 1024 as a float, so 2048 becomes 2 and 256
            // becomes 0.25.
            rightAxis.b(axisMaximum / 1024);
            rightAxis.c(0.0f);
            rightAxis.a(10.0f, 10.0f, 0.0f);
            rightAxis.c(false);
            lineData.b(0);
            lineData.b(1);
            lineData.b();
            // Upload is passed before download, in the same order setupChart uses for its list.
            lineData.a(uploadDataSet);
            lineData.a(downloadDataSet);
            Legend legend = lineChart.getLegend();
            legend.a(10.0f);
            legend.a(Typeface.DEFAULT);
            legend.a(Legend.LegendForm.NONE);
            legend.a(Legend.LegendHorizontalAlignment.CENTER);
            legend.a(Legend.LegendVerticalAlignment.TOP);
            lineChart.setData(lineData);
            lineData.j();
            lineChart.l();
            // invalidate asks Android to redraw the chart view with the new data and axes.
            lineChart.invalidate();
        }
    }

    private boolean isNetworkConnected() {

        // Returns false when there is no active network, and in that case the native ad is not
        // requested.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(android.content.Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        return activeNetwork != null && activeNetwork.isConnected();
    }

    // Setup chart with time history data
    private void setupChart() {
        // Builds the first LineData with the same per-sample loop as drawChart but a two-step
        // axis. Below 256 the left axis tops out at 512, otherwise at 1024, so a peak of exactly
        // 256 already gets 1024. The right axis is fixed at 1024. The limit label is always in
        // KB/s: a peak of 300 gives "300 KB/s". drawChart reads this LineData back through getData
        // and works on it from then on.
        downloadSamples = SpeedHistory.downloadHistory;
        uploadSamples = SpeedHistory.uploadHistory;
        downloadEntries = new ArrayList<>();
        uploadEntries = new ArrayList<>();

        int index = startIndex;
        float maxSpeed = 0.0f;
        while (index < downloadSamples.size()) {
            float speed_dl = downloadSamples.get(index) / 1024f;
            float speed_ul = uploadSamples.get(index) / 1024f;
            downloadEntries.add(new Entry((index - startIndex), speed_dl));
            uploadEntries.add(new Entry((index - startIndex), speed_ul));

            if (maxSpeed < speed_dl) {
                maxSpeed = speed_dl;
            }
            if (maxSpeed < speed_ul) {
                maxSpeed = speed_ul;
            }
            index++;
        }

        float axisMaximum = maxSpeed < 256? 512:1024;
        LineDataSet downloadSpeedSet = new LineDataSet(downloadEntries, "");
        LineDataSet uploadSpeedSet = new LineDataSet(uploadEntries, "");

        downloadSpeedSet.b(10f, 5f, 0f);
        downloadSpeedSet.a(10f, 5f, 0f);
        downloadSpeedSet.e(getResources().getColor(R.color.primary_dark_green));
        downloadSpeedSet.e(1f);
        downloadSpeedSet.f(3f);
        downloadSpeedSet.c(false);
        downloadSpeedSet.b(false);
        downloadSpeedSet.d(9f);
        downloadSpeedSet.a(true);
        downloadSpeedSet.b(1.0f);
        downloadSpeedSet.c(15.0f);
        if (Utils.d() >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            downloadSpeedSet.a(androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), R.drawable.fade_download));
        } else {
            downloadSpeedSet.f(getResources().getColor(R.color.primary_dark_green));
        }
        downloadSpeedSet.a(YAxis.AxisDependency.LEFT);

        uploadSpeedSet.b(10f, 5f, 0f);
        uploadSpeedSet.a(10f, 5f, 0f);
        uploadSpeedSet.e(Color.RED);
        uploadSpeedSet.e(1f);
        uploadSpeedSet.f(3f);
        uploadSpeedSet.c(false);
        uploadSpeedSet.b(false);
        uploadSpeedSet.d(9f);
        uploadSpeedSet.a(true);
        uploadSpeedSet.b(1.0f);
        uploadSpeedSet.c(15.0f);
        if (Utils.d() >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            uploadSpeedSet.a(androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), R.drawable.fade_upload));
        } else {
            uploadSpeedSet.f(Color.RED);
        }
        uploadSpeedSet.a(YAxis.AxisDependency.LEFT);

        List<ILineDataSet> iLineDataSets = new ArrayList<ILineDataSet>();
        iLineDataSets.add(uploadSpeedSet);
        iLineDataSets.add(downloadSpeedSet);
        LimitLine limitLine = new LimitLine(maxSpeed, speedFormat.format(maxSpeed) + " KB/s");
        limitLine.b(1f);
        limitLine.a(10f, 10f, 0f);
        limitLine.a(LimitLine.LimitLabelPosition.LEFT_TOP);
        limitLine.a(12.0f);
        limitLine.a(Typeface.DEFAULT);


        XAxis x = lineChart.getXAxis();
        x.a(10f, 10f, 0f);
        x.a(XAxis.XAxisPosition.BOTTOM);
        x.c(true);
        x.b(true);
        x.a(11, true);
        x.c(0f);
        x.b(visibleRange);
        x.d(true);
        x.a(Typeface.DEFAULT);
        x.a(5f, 5f, 1f);

        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.a(9, true);
        leftAxis.b(axisMaximum);
        leftAxis.c(0f);
        leftAxis.a(12.0f);
        leftAxis.a(10f, 10f, 0f);
        leftAxis.y();
        leftAxis.a(limitLine);
        leftAxis.e(true);

        lineChart.getAxisRight().a(true);
        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.a(10f, 10f, 0f);
        rightAxis.a(9, true);
        rightAxis.a(12.0f);
        rightAxis.c(false);
        rightAxis.b(1024);
        rightAxis.c(0f);

        LineData lineData = new LineData(iLineDataSets);
        lineChart.setData(lineData);
        lineChart.setDrawGridBackground(false);
        lineChart.setGridBackgroundColor(Color.rgb(230, 230, 230));
        // Touch stays enabled so the user can interact with the chart.
        lineChart.setTouchEnabled(true);
        lineChart.setDescription(null);
    }

    /**
     * Removes keys dated 39 to 999 days before today: index 40 steps back 39 days and index 1000
     * steps back 999. Entries from today back to 38 days ago are kept, and keys older than 999
     * days are never checked. All removals share one editor and are saved by a single asynchronous
     * apply.
     */
    void clearOldDailyData() {
        SharedPreferences monthDataPrefs = getApplicationContext().getSharedPreferences("monthdata", MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = monthDataPrefs.edit();
        int index = 40;
        while (index <= 1000) {
            // Each pass takes a fresh Calendar set to now, so the offset comes from the index
            // alone rather than from a running step.
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DATE,  -index + 1);
            String dateID = dateFormat.format(calendar.getTime());
            if (monthDataPrefs.contains(dateID)) {
                prefsEditor.remove(dateID);
            }
            index++;
        }
        prefsEditor.apply();
    }

    /**
     * Order matters here. The chart and text views must be found before setupChart and
     * updateSpeedTexts use them. setupChart must also put data on the chart before the refresh
     * thread starts, because drawChart does nothing while the chart has no data.
     */
    public void initViews() {
        mainLayout = findViewById(R.id.loutMain);
        clearOldDailyData();
        //////  find view by id
        downloadText = findViewById(R.id.text_download);
        uploadText = findViewById(R.id.text_upload);
        downloadText.setText(" ");
        uploadText.setText(" ");
        lineChart = findViewById(R.id.lineChart);
        downloadFloats = new ArrayList<>();
        uploadFloats = new ArrayList<>();
        xAxisText = findViewById(R.id.id_xaxisValue);
        xAxisText.setText("← Seconds →");
        setupChart();
        startRefreshThread();
    }

    /**
     * Sets the toolbar's up arrow to LiveChartBackListener and sends a broadcast whose action is
     * the package name, with no component named. It then builds the chart and starts the refresh
     * thread through initViews. The native ad is requested only while a network is connected;
     * otherwise its area is made INVISIBLE, which keeps its space in the layout. A failed ad load
     * is printed and does not stop the screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_livechart);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new LiveChartBackListener(this));
        Intent i = new Intent();
        i.setAction(getApplicationContext().getPackageName());
        sendBroadcast(i);
        initViews();

        RelativeLayout rl_ads = findViewById(R.id.rl_ads);
        LinearLayout bannerContainer = findViewById(R.id.banner_container);
        TemplateView template = findViewById(R.id.my_template);
        if (isNetworkConnected()) {

            try {
                NativeBannerAds.loadNativeAd(this, bannerContainer, template);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else {
            rl_ads.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The thread is neither interrupted nor joined here; its name is the only thing changed.
        this.refreshThread.setName("stopped");
        Log.e("astatus", "onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the shared DataService flag each time the screen returns to the foreground.
        DataService.isRunning = true;
        // refreshThread is assigned by initViews during onCreate, so it is non-null here. On the
        // first resume that thread is still alive and is only renamed. A new thread is started
        // only once the old one has finished.
        refreshThread.setName("started");
        if (!refreshThread.isAlive())
            startRefreshThread();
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
     * Each call wraps this activity in a new ChartUpdateRunnable on a new Thread and overwrites
     * refreshThread, so any older thread is no longer referenced here.
     */
    public void startRefreshThread() {
        refreshThread = new Thread(new ChartUpdateRunnable(this));
        refreshThread.setName("started");
        refreshThread.start();
    }

    /**
     * Reads the latest speeds from SpeedHistory. Both are Long and are unboxed by the comparisons,
     * so a null value throws NullPointerException.
     */
    public void updateSpeedTexts() {
        Long downloadSpeed = SpeedHistory.downloadSpeed;
        Long uploadSpeed = SpeedHistory.uploadSpeed;
        String downloadSpeedString = " ";
        String uploadSpeedString = " ";
        // Under 1024 the raw number is shown, so 512 gives "512 B/s". 1048576 is 1024 * 1024, the
        // first value shown in MB/s.
        if (downloadSpeed < 1024) {
            downloadSpeedString = downloadSpeed + " B/s";
        } else if (downloadSpeed < 1048576) {
            // Both branches divide as double, so 1536 B/s shows "1.5 KB/s" and 1572864 shows
            // "1.5 MB/s".
            downloadSpeedString = speedFormat.format(downloadSpeed / 1024.0) + " KB/s";
        } else if (downloadSpeed >= 1048576) {
            downloadSpeedString = speedFormat.format(downloadSpeed / (double) 1048576) + " MB/s";
        }
        if (uploadSpeed < 1024) {
            uploadSpeedString = uploadSpeed + " B/s";
        } else if (uploadSpeed < 1048576) {
            uploadSpeedString = speedFormat.format(uploadSpeed / 1024.0) + " KB/s";
        } else if (uploadSpeed >= 1048576) {
            uploadSpeedString = speedFormat.format(uploadSpeed / (double) 1048576) + " MB/s";
        }

        downloadText.setText(downloadSpeedString);
        uploadText.setText(uploadSpeedString);
        downloadText.setTextSize(14.0f);
        uploadText.setTextSize(14.0f);
    }
}
