/*
 * Launch screen: onCreate initializes Mobile Ads, starts loading an interstitial, loads a native
 * banner when online or hides the ad area otherwise, wires five image buttons to their listeners
 * and sets up the rate prompt. Back presses open a custom exit dialog instead of closing the
 * screen. The interstitial is kept in a package-visible field, and a StartInterstitialListener is
 * attached to it.
 */
package org.DalveTix.InternetSpeedMeter.NetSpeed.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import org.DalveTix.InternetSpeedMeter.NetSpeed.NativeBannerAds;
import org.DalveTix.InternetSpeedMeter.NetSpeed.R;

import app.ratedialog.RateDialog;

public class StartActivity extends androidx.appcompat.app.AppCompatActivity
 {
    InterstitialAd interstitialAd;
    /**
     * The activity itself as a Context, used to build the exit dialog.
     */
    Context context = this;

    /**
     * Creates a new InterstitialAd on each call, replacing any earlier one in the field, takes the
     * unit id from string resources and starts a request.
     */
    private void loadInterstitialAd() {
        interstitialAd  = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.am_interstitial_ad_id));
        interstitialAd.loadAd(new AdRequest.Builder().addTestDevice("6AF3F78A0C1CE39EDF4B0AD958FE6BEF").build());
        interstitialAd.setAdListener(new StartInterstitialListener(this));
    }

    /**
     * True only when an active network exists and reports connected; no active network yields
     * false.
     */
    final boolean isNetworkConnected() {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
     ImageView startButton,moreButton,rateButton,privacyButton,shareButton;
    @Override
    public void onBackPressed() {
        // Does not call super, so back only opens this dialog; its two buttons get listeners that
        // hold the dialog.
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_exit);
        // A transparent window background lets only the layout's own drawing show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        // The window's current attributes are copied first so that only the size changes: full
        // screen width, with the height fitted to the layout.
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        Button install = dialog.findViewById(R.id.btn_install);
        Button no = dialog.findViewById(R.id.btn_no);
        install.setOnClickListener(new InstallButtonListener(this,dialog));
        no.setOnClickListener(new ExitDialogListener(this,dialog));
        dialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        // The ads SDK is initialized with the app id before any ad below is loaded.
        MobileAds.initialize(this, getResources().getString(R.string.app_id));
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
            // INVISIBLE keeps the ad area's space in the layout, unlike GONE.
            ad.setVisibility(View.INVISIBLE);
        }
        startButton = findViewById(R.id.iv_start);
        moreButton = findViewById(R.id.iv_more);
        rateButton = findViewById(R.id.iv_rate);
        privacyButton = findViewById(R.id.iv_privacy);
        shareButton = findViewById(R.id.iv_share);
        startButton.setOnClickListener(new StartButtonListener(this));
        privacyButton.setOnClickListener(new PrivacyPolicyClickListener(this));
        moreButton.setOnClickListener(new MoreButtonListener(this));
        rateButton.setOnClickListener(new RateAppClickListener(this));
        shareButton.setOnClickListener(new ShareAppClickListener(this));
        // The rate dialog is configured and monitored before showRateDialogIfMeetsConditions
        // checks whether to display it.
        RateDialog ratedialog = RateDialog.with(this);
        ratedialog.setInstallDays(0);
        ratedialog.setLaunchTimes(3);
        ratedialog.setRemindInterval(2);
        ratedialog.setShowLaterButton(true);
        ratedialog.setDebug(false);
        ratedialog.setListener(new RatingLogListener(this));
        ratedialog.monitor();
        RateDialog.showRateDialogIfMeetsConditions(this);
    }
}
