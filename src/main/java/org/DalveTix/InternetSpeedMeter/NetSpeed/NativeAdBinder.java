/*
 * Receives a loaded native ad and shows it in a TemplateView styled with a white main background.
 */
package org.DalveTix.InternetSpeedMeter.NetSpeed;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

final class NativeAdBinder implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final Activity activity;
    final TemplateView templateView;

    /**
     * The activity supplies the resources for the colour; the template view is the target of every
     * ad this binder receives.
     */
    NativeAdBinder(Activity activity, TemplateView templateView) {
        this.activity = activity;
        this.templateView = templateView;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // A new style is built for each loaded ad, and it is applied before setNativeAd; only the
        // main background is set, from R.color.white.
        ColorDrawable colorDrawable = new ColorDrawable(activity.getResources().getColor(R.color.white));
        NativeTemplateStyle.Builder styles = new NativeTemplateStyle.Builder();
        styles.withMainBackgroundColor(colorDrawable);
        NativeTemplateStyle style = styles.build();
        templateView.setStyles(style);
        templateView.setNativeAd(nativeAd);
    }
}
