// Stand-in for the Google Mobile Ads SDK (not available here): it serves no ad.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static String appId;
    public static RequestConfiguration requestConfiguration;

    public static void initialize(Context context, String applicationId) {
        // Records the ID; the SDK starts up here.
        appId = applicationId;
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }
}
