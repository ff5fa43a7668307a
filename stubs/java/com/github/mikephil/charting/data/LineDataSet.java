// Stand-in for the MPAndroidChart library (not available here): it keeps the chart's state in fields
// named for what they mean, and draws nothing.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet implements ILineDataSet {
    public final List<Entry> entries;
    public final String label;
    /** Line length, space length and phase of the dashed line and of the dashed highlight line. */
    public float[] dashedLine;
    public float[] dashedHighlightLine;
    public int color;
    public float lineWidth;
    public float circleRadius;
    public boolean drawCircleHole = true;
    public boolean drawValues = true;
    public float valueTextSize;
    public boolean drawFilled;
    public float formLineWidth;
    public float formSize;
    public Drawable fillDrawable;
    public int fillColor;
    public YAxis.AxisDependency axisDependency;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    /** Draws the line dashed. */
    public void b(float lineLength, float spaceLength, float phase) {
        this.dashedLine = new float[]{lineLength, spaceLength, phase};
    }

    /** Draws the highlight line dashed. */
    public void a(float lineLength, float spaceLength, float phase) {
        this.dashedHighlightLine = new float[]{lineLength, spaceLength, phase};
    }

    /** Sets the line colour. */
    public void e(int color) {
        this.color = color;
    }

    /** Sets the line width. */
    public void e(float lineWidth) {
        // Kept as given; MPAndroidChart clamps the width to 0–10 and converts it from dp to
        // pixels.
        this.lineWidth = lineWidth;
    }

    /** Sets the circle radius. */
    public void f(float circleRadius) {
        // Any value is kept; MPAndroidChart converts it to pixels and ignores radii below 1.
        this.circleRadius = circleRadius;
    }

    /** Draws a hole in each circle or not. */
    public void c(boolean drawCircleHole) {
        this.drawCircleHole = drawCircleHole;
    }

    /** Draws the values or not. */
    public void b(boolean drawValues) {
        this.drawValues = drawValues;
    }

    /** Sets the values' text size. */
    public void d(float valueTextSize) {
        this.valueTextSize = valueTextSize;
    }

    /** Fills the area below the line or not. */
    public void a(boolean drawFilled) {
        this.drawFilled = drawFilled;
    }

    /** Sets the legend form's line width. */
    public void b(float formLineWidth) {
        this.formLineWidth = formLineWidth;
    }

    /** Sets the legend form's size. */
    public void c(float formSize) {
        this.formSize = formSize;
    }

    /** Fills with this drawable. */
    public void a(Drawable fillDrawable) {
        this.fillDrawable = fillDrawable;
    }

    /** Fills with this colour. */
    public void f(int fillColor) {
        // Leaves fillDrawable as it is; MPAndroidChart clears the fill drawable when a colour is
        // set.
        this.fillColor = fillColor;
    }

    /** Sets the axis that the set is drawn against. */
    public void a(YAxis.AxisDependency axisDependency) {
        this.axisDependency = axisDependency;
    }
}
