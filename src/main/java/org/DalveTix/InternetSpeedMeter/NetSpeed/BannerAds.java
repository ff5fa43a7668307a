/*
 * Builds an adaptive banner AdView, adds it to a container it first empties, and starts a load;
 * BannerLoadedListener then shows the view once an ad arrives.
 */
package org.DalveTix.InternetSpeedMeter.NetSpeed;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class BannerAds {

    // loads an adaptive banner into the container
    public static void loadBanner(Activity activity, LinearLayout container) {
        try {
            // Clearing first keeps repeated calls from stacking banners in the same container.
            container.removeAllViews();
            AdView adView = new AdView(activity);
            adView.setAdUnitId(activity.getString(R.string.adaptive_banner_ad_unit_id));
            container.addView(adView);
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            adRequestBuilder.addTestDevice("6AF3F78A0C1CE39EDF4B0AD958FE6BEF");
            AdRequest adRequest = adRequestBuilder.build();
            Display display = activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;
            // Adaptive sizes take a width in dp, so pixels are divided by density: 1080 px at
            // density 2.75 gives 392.7, which the cast truncates to 392.
            int adWidth = (int) (widthPixels / density);
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
            adView.setAdSize(adSize);
            adView.loadAd(adRequest);
            adView.setAdListener(new BannerLoadedListener(adView, container));
        } catch (Exception e) {
            // Any failure while building or loading is only printed; nothing is rethrown to the
            // caller.
            e.printStackTrace();
        }

    }
}
