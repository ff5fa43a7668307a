// Stand-in for the MPAndroidChart library (not available here): it keeps the chart's state in fields
// named for what they mean, and draws nothing.
package com.github.mikephil.charting.components;

import java.util.ArrayList;
import java.util.List;

public class YAxis extends AxisBase {
    public final List<LimitLine> limitLines = new ArrayList<>();
    public boolean drawLimitLinesBehindData;

    public enum AxisDependency {
        /**
         * Only LEFT here; MPAndroidChart also has RIGHT.
         */
        LEFT
    }

    /** The older name of c(float): sets the axis minimum. */
    public void f(float axisMinimum) {
        c(axisMinimum);
    }

    /** Removes all limit lines. */
    public void y() {
        limitLines.clear();
    }

    /** Adds a limit line. */
    public void a(LimitLine limitLine) {
        limitLines.add(limitLine);
    }

    /** Draws the limit lines behind the data or not. */
    public void e(boolean drawLimitLinesBehindData) {
        this.drawLimitLinesBehindData = drawLimitLinesBehindData;
    }
}
