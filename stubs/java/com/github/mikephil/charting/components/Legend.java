// Stand-in for the MPAndroidChart library (not available here): it keeps the chart's state in fields
// named for what they mean, and draws nothing.
package com.github.mikephil.charting.components;

import android.graphics.Typeface;

public class Legend {
    public float textSize;
    public Typeface typeface;
    public LegendForm form;
    public LegendHorizontalAlignment horizontalAlignment;
    public LegendVerticalAlignment verticalAlignment;

    public enum LegendForm {
        NONE
    }

    public enum LegendHorizontalAlignment {
        CENTER
    }

    public enum LegendVerticalAlignment {
        TOP
    }

    /** Sets the text size. */
    public void a(float textSize) {
        // Stored as given; MPAndroidChart clamps the text size to 6–24 and converts it from dp to
        // pixels.
        this.textSize = textSize;
    }

    /** Sets the typeface. */
    public void a(Typeface typeface) {
        this.typeface = typeface;
    }

    /** Sets the form drawn beside each entry. */
    public void a(LegendForm form) {
        this.form = form;
    }

    /** Sets the horizontal alignment. */
    public void a(LegendHorizontalAlignment horizontalAlignment) {
        this.horizontalAlignment = horizontalAlignment;
    }

    /** Sets the vertical alignment. */
    public void a(LegendVerticalAlignment verticalAlignment) {
        this.verticalAlignment = verticalAlignment;
    }
}
