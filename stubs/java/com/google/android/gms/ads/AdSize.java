// Stand-in for the Google Mobile Ads SDK (not available here): it serves no ad.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    public final int width;

    private AdSize(int width) {
        this.width = width;
    }

    /** An adaptive banner size for the given width in dp. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // Width only; the SDK also derives a height.
        return new AdSize(width);
    }
}
