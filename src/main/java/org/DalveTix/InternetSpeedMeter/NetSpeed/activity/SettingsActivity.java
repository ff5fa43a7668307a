/*
 * Builds the settings screen. Each row gets its own click listener built with this activity, and
 * the notification switch image is chosen from the "notification" flag in SettingsPrefs. An
 * interstitial ad is loaded at creation and shown on back only when a network is connected and the
 * ad has finished loading. A native ad fills the ad area when the device is online.
 */
package org.DalveTix.InternetSpeedMeter.NetSpeed.activity;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import org.DalveTix.InternetSpeedMeter.NetSpeed.NativeBannerAds;
import org.DalveTix.InternetSpeedMeter.NetSpeed.R;
import org.DalveTix.InternetSpeedMeter.NetSpeed.data.SettingsPrefs;

public class SettingsActivity extends AppCompatActivity {
    /**
     * Assigned by loadInterstitialAd during onCreate, so it exists before onBackPressed can use
     * it.
     */
    InterstitialAd interstitialAd ;
    RelativeLayout notificationLayout, resetLayout,rateAppLayout,shareAppLayout,privacyLayout;
    ImageView notificationIcon;

    /**
     * Loads one interstitial per activity creation, with a test device registered on the request.
     * The SettingsAdListener is attached after loadAd has started.
     */
    private void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.am_interstitial_ad_id));
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("6AEE1359808977398AE9CE38D1682E9D");
        interstitialAd.loadAd(builder.build());
        interstitialAd.setAdListener(new SettingsAdListener(this));
    }

    private boolean isNetworkConnected() {

        // Returns false when no network is active, so both ad paths are skipped while offline.
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) this.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * The ad is tried but not waited for. Any exception from isLoaded or show is printed, and
     * super.onBackPressed runs in every case, so the screen closes whether or not an ad appears.
     */
    public void onBackPressed() {
        if (isNetworkConnected()) {
            try {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onBackPressed();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new SettingsBackListener(this));
        loadInterstitialAd();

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
            // Offline, the ad area is made INVISIBLE rather than GONE, so it still takes up its
            // space.
            rl_ads.setVisibility(View.INVISIBLE);
        }
        notificationLayout = findViewById(R.id.lout_notification);
        resetLayout = findViewById(R.id.lout_reset);
        notificationIcon = findViewById(R.id.ivnotification);
        rateAppLayout = findViewById(R.id.lout_rate_app);
        shareAppLayout = findViewById(R.id.lout_share_app);
        privacyLayout = findViewById(R.id.lout_privacy);
        // The image reflects the flag as stored at creation and is not read again here on resume.
        if (SettingsPrefs.isEnabled(getApplicationContext(), "notification")) {
            notificationIcon.setBackgroundResource(R.drawable.iv_switch_on);
        } else {
            notificationIcon.setBackgroundResource(R.drawable.iv_switch_off);
        }
        notificationLayout.setOnClickListener(new NotificationToggleListener(this));
        resetLayout.setOnClickListener(new ResetDataClickListener(this));
        rateAppLayout.setOnClickListener(new RateAppClickListener(this));
        shareAppLayout.setOnClickListener(new ShareAppClickListener(this));
        privacyLayout.setOnClickListener(new PrivacyPolicyClickListener(this));
    }
}
