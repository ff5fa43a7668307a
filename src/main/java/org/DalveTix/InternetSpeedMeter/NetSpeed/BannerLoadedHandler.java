package org.DalveTix.InternetSpeedMeter.NetSpeed;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

/**
 * Handler for the fallback banner; it shows and adds the view on load and ignores failures.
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
        container.addView(adView);
    }

    @Override
    public void onAdFailedToLoad(int i) {
    }
}
