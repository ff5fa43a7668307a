// Stand-in for the MPAndroidChart library (not available here): it keeps the chart's state in fields
// named for what they mean, and draws nothing.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public XAxisPosition position;
    public boolean drawAxisLine = true;
    public boolean avoidFirstLastClipping;

    public enum XAxisPosition {
        /**
         * Only BOTTOM here; MPAndroidChart also has TOP, BOTH_SIDED, TOP_INSIDE and BOTTOM_INSIDE.
         */
        BOTTOM
    }

    /** Sets where the axis stands. */
    public void a(XAxisPosition position) {
        this.position = position;
    }

    /** Draws the axis line or not. */
    public void b(boolean drawAxisLine) {
        this.drawAxisLine = drawAxisLine;
    }

    /** Keeps the first and last labels inside the chart. */
    public void d(boolean avoidFirstLastClipping) {
        this.avoidFirstLastClipping = avoidFirstLastClipping;
    }
}
