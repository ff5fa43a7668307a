// Stand-in for the MPAndroidChart library (not available here): it keeps the chart's state in fields
// named for what they mean, and draws nothing.
// This is its value formatter, under the name that ChartTimeFormatter implements.
package c.a.a.a.e;

import com.github.mikephil.charting.components.AxisBase;

public interface d_2 {
    /** The label for this value on this axis. */
    String a(float value, AxisBase axis);
}
