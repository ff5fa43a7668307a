package org.DalveTix.InternetSpeedMeter.NetSpeed;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

/**
 * Handler for the fallback banner; it shows the view on load, adds it only while it has no parent
 * (loadBannerAd has already added it), and ignores failures.
 */
final class BannerLoadedHandler extends AdListener {
    final AdView adView;
    final LinearLayout container;

    BannerLoadedHandler(AdView adView,
                        LinearLayout container) {
        this.adView = adView;
        this.container = container;
    }

    @Override
    public void onAdLoaded() {
        Log.d("SSS:::", "AD IS LOADED");
        adView.setVisibility(View.VISIBLE);
        if (adView.getParent() == null) {
            container.addView(adView);
        }
    }

    @Override
    public void onAdFailedToLoad(int i) {
    }
}
