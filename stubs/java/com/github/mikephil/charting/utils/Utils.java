// Stand-in for the MPAndroidChart library (not available here): it keeps the chart's state in fields
// named for what they mean, and draws nothing.
package com.github.mikephil.charting.utils;

import android.os.Build;

public class Utils {
    /** The device's SDK level. */
    public static int d() {
        return Build.VERSION.SDK_INT;
    }
}
