package org.DalveTix.InternetSpeedMeter.NetSpeed;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

final class BannerLoadedListener extends AdListener {
    final AdView adView;
    final LinearLayout container;

    BannerLoadedListener(AdView adView,
                         LinearLayout container) {
        this.adView = adView;
        this.container = container;
    }

    /**
     * The view becomes visible once an ad arrives. loadBanner has already added it to the
     * container, so it is added here only while it has no parent.
     */
    @Override
    public void onAdLoaded() {
        Log.d("SSS:::", "AD IS LOADED");
        adView.setVisibility(View.VISIBLE);
        if (adView.getParent() == null) {
            container.addView(adView);
        }
    }

    /**
     * Load failures are ignored here; nothing retries or falls back.
     */
    @Override
    public void onAdFailedToLoad(int i) {
    }
}
