/*
 * Ad listener for the native load; on failure it replaces the template with a banner in the same
 * layout.
 */
package org.DalveTix.InternetSpeedMeter.NetSpeed;

import android.app.Activity;
import android.widget.LinearLayout;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;

final class NativeFallbackListener extends AdListener {
    final Activity activity;
    final LinearLayout layout;
    final TemplateView view;

    NativeFallbackListener(Activity activity,
                           LinearLayout layout,
                           TemplateView view) {
        this.activity = activity;
        this.layout = layout;
        this.view = view;
    }

    /**
     * The error code is ignored; every failure takes the same banner fallback through
     * NativeBannerAds.loadBannerAd.
     */
    @Override
    public void onAdFailedToLoad(int i) {
        NativeBannerAds.loadBannerAd(activity, layout, view);
    }
}
