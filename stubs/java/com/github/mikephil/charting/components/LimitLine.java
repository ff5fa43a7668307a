// Stand-in for the MPAndroidChart library (not available here): it keeps the chart's state in fields
// named for what they mean, and draws nothing.
package com.github.mikephil.charting.components;

import android.graphics.Typeface;

public class LimitLine {
    public final float limit;
    public final String label;
    public float lineWidth;
    /** Line length, space length and phase of the dashed line. */
    public float[] dashedLine;
    public LimitLabelPosition labelPosition;
    public float textSize;
    public int lineColor;
    public Typeface typeface;

    public enum LimitLabelPosition {
        LEFT_TOP
    }

    public LimitLine(float limit, String label) {
        this.limit = limit;
        this.label = label;
    }

    /** Sets the line width. */
    public void b(float lineWidth) {
        // Stored as given; MPAndroidChart clamps the limit-line width to 0.2–12 and converts it
        // from dp to pixels.
        this.lineWidth = lineWidth;
    }

    /** Draws the line dashed. */
    public void a(float lineLength, float spaceLength, float phase) {
        this.dashedLine = new float[]{lineLength, spaceLength, phase};
    }

    /** Sets where the label stands. */
    public void a(LimitLabelPosition labelPosition) {
        this.labelPosition = labelPosition;
    }

    /** Sets the label's text size. */
    public void a(float textSize) {
        this.textSize = textSize;
    }

    /** Sets the line colour. */
    public void a(int lineColor) {
        this.lineColor = lineColor;
    }

    /** Sets the label's typeface. */
    public void a(Typeface typeface) {
        this.typeface = typeface;
    }
}
