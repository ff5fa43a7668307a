// Stand-in for the Google Mobile Ads SDK (not available here): it serves no ad.
package com.google.android.gms.ads.formats;

/**
 * No ad getters here, unlike the SDK.
 */
public abstract class UnifiedNativeAd {
    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd);
    }
}
