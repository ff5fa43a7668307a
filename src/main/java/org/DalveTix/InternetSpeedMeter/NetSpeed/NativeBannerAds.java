/*
 * Tries a native template ad first and swaps in an adaptive banner when that fails. loadNativeAd
 * shows the template, then wires NativeAdBinder to fill it and NativeFallbackListener to call
 * loadBannerAd on failure. loadBannerAd hides the template, empties the layout and loads a banner,
 * which BannerLoadedHandler shows once it is ready.
 */
package org.DalveTix.InternetSpeedMeter.NetSpeed;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class NativeBannerAds {
    // native template ad; falls back to a banner when it fails to load
    public static void loadNativeAd(Activity activity, LinearLayout layout, TemplateView templateView) {
        // Made visible up front, so the template takes its space before any ad fills it;
        // loadBannerAd hides it again if the load fails.
        templateView.setVisibility(View.VISIBLE);
        AdLoader.Builder builder = new AdLoader.Builder(activity, activity.getResources().getString(R.string.am_native_ad_id));
        builder.forUnifiedNativeAd(new NativeAdBinder(activity, templateView));
        builder.withAdListener(new NativeFallbackListener(activity, layout, templateView));
        AdLoader adLoader = builder.build();
        AdRequest.Builder request = new AdRequest.Builder();
        request.addTestDevice("6AF3F78A0C1CE39EDF4B0AD958FE6BEF");
        // Unlike loadBannerAd, this method has no try block, so a builder or loader exception
        // reaches the caller; FirstActivity catches it.
        adLoader.loadAd(request.build());
    }

    // hides the template and loads an adaptive banner instead
    public static void loadBannerAd(Activity activity, LinearLayout layout, TemplateView templateView) {
        try {
            // GONE rather than INVISIBLE, so the failed template gives up its space to the banner.
            templateView.setVisibility(View.GONE);
            layout.removeAllViews();
            AdView adView = new AdView(activity);
            adView.setAdUnitId(activity.getString(R.string.am_banner_ad_id));
            layout.addView(adView);
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            adRequestBuilder.addTestDevice("6AF3F78A0C1CE39EDF4B0AD958FE6BEF");
            AdRequest adRequest = adRequestBuilder.build();
            Display display = activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;
            // The width in dp is pixels over density, truncated; for 720 px at density 2.0 this
            // gives 360.
            int adWidth = (int) (widthPixels / density);
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
            adView.setAdSize(adSize);
            adView.loadAd(adRequest);
            adView.setAdListener(new BannerLoadedHandler(adView, layout));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
