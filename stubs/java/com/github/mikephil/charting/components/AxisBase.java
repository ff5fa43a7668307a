// Stand-in for the MPAndroidChart library (not available here): it keeps the chart's state in fields
// named for what they mean, and draws nothing.
package com.github.mikephil.charting.components;

import android.graphics.Typeface;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public class AxisBase {
    public boolean enabled = true;
    public int labelCount;
    public boolean forceLabels;
    public float axisMaximum;
    public float axisMinimum;
    /** Line length, space length and phase of the dashed grid line. */
    public float[] gridDashedLine;
    public boolean drawGridLines = true;
    public Typeface typeface;
    public float textSize;
    public IAxisValueFormatter valueFormatter;

    /** Enables the axis. */
    public void a(boolean enabled) {
        this.enabled = enabled;
    }

    /** Sets the label count, forced or not. */
    public void a(int labelCount, boolean force) {
        // The count is stored as given, unlike MPAndroidChart's setLabelCount, which clamps it to
        // between 2 and 25.
        this.labelCount = labelCount;
        this.forceLabels = force;
    }

    /** Sets the axis maximum. */
    public void b(float axisMaximum) {
        this.axisMaximum = axisMaximum;
    }

    /** Sets the axis minimum. */
    public void c(float axisMinimum) {
        this.axisMinimum = axisMinimum;
    }

    /** Draws the grid as a dashed line. */
    public void a(float lineLength, float spaceLength, float phase) {
        this.gridDashedLine = new float[]{lineLength, spaceLength, phase};
    }

    /** Draws grid lines or not. */
    public void c(boolean drawGridLines) {
        this.drawGridLines = drawGridLines;
    }

    /** Sets the labels' typeface. */
    public void a(Typeface typeface) {
        this.typeface = typeface;
    }

    /** Sets the labels' text size. */
    public void a(float textSize) {
        // Stored as given; MPAndroidChart clamps the text size to 6–24 and converts it from dp to
        // pixels.
        this.textSize = textSize;
    }

    /** Sets what turns a value into its label. */
    public void a(IAxisValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }
}
