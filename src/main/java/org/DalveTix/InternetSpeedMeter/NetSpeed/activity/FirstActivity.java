/*
 * Home screen. It starts the data service when the service's flag says it is not running and loads
 * an interstitial. It shows a native ad only while a network is connected and hides the ad area
 * otherwise. Six icons each get a listener that holds this activity, and those listeners decide
 * what a tap opens.
 */
package org.DalveTix.InternetSpeedMeter.NetSpeed.activity;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import org.DalveTix.InternetSpeedMeter.NetSpeed.NativeBannerAds;
import org.DalveTix.InternetSpeedMeter.NetSpeed.R;
import org.DalveTix.InternetSpeedMeter.NetSpeed.service.DataService;

public class FirstActivity extends AppCompatActivity {
    ImageView liveReportsIcon;
    ImageView speedTestIcon;
    ImageView rateIcon;
    ImageView settingsIcon;
    ImageView usagesIcon;
    ImageView shareIcon;
    /**
     * Created and loaded in onCreate; its events go to an InterstitialAdListener that holds this
     * activity.
     */
    InterstitialAd interstitialAd;

    /**
     * Each call makes a fresh ad object, which replaces any earlier one held in the field.
     */
    private void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.am_interstitial_ad_id));

        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        adRequestBuilder.addTestDevice("6AF3F78A0C1CE39EDF4B0AD958FE6BEF");
        interstitialAd.loadAd(adRequestBuilder.build());

        interstitialAd.setAdListener(new InterstitialAdListener(this));
    }

    /**
     * Reads the active network from ConnectivityManager on every call, so the answer reflects the
     * moment of the check; with no active network at all, the null result gives false.
     */
    final boolean isNetworkConnected() {
        // No active network, or one that is not connected, means false.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
            return false;
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);

        // Starts DataService only while its static isRunning flag is false; when the flag is true,
        // no start command is sent.
        if (!DataService.isRunning) {
            Intent startServiceIntent = new Intent(this, DataService.class);
            startService(startServiceIntent);
        }

        loadInterstitialAd();
        RelativeLayout nativeAdLayout = findViewById(R.id.rl_ads);
        LinearLayout banner_container = findViewById(R.id.banner_container);
        TemplateView templateView = findViewById(R.id.my_template);
        // The connectivity check runs once, at creation; a network that comes up later does not
        // start an ad load until the activity is created again.
        if (isNetworkConnected()) {
            try {
                // banner_container is the fallback slot, used only if the native template fails to
                // load.
                NativeBannerAds.loadNativeAd(this, banner_container, templateView);

            } catch (Exception e) {
                e.printStackTrace();

            }
        } else {
            // INVISIBLE hides the ad area but keeps its space in the layout.
            nativeAdLayout.setVisibility(View.INVISIBLE);
        }

        liveReportsIcon = findViewById(R.id.iv_live_reports);
        usagesIcon = findViewById(R.id.iv_usages);
        speedTestIcon = findViewById(R.id.iv_speed_test);
        rateIcon = findViewById(R.id.iv_rate);
        shareIcon = findViewById(R.id.iv_share);
        settingsIcon = findViewById(R.id.iv_settings);

        // Each listener is handed this activity; what a tap does lives in those listener classes.
        liveReportsIcon.setOnClickListener(new LiveChartClickListener(this));
        usagesIcon.setOnClickListener(new UsagesClickListener(this));
        settingsIcon.setOnClickListener(new SettingsClickListener(this));
        speedTestIcon.setOnClickListener(new SpeedTestClickListener(this));
        rateIcon.setOnClickListener(new RateAppClickListener(this));
        shareIcon.setOnClickListener(new ShareAppClickListener(this));
    }
}
