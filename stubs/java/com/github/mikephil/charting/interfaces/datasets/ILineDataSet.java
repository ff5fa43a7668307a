// Stand-in for the MPAndroidChart library (not available here): it keeps the chart's state in fields
// named for what they mean, and draws nothing.
package com.github.mikephil.charting.interfaces.datasets;

/**
 * Empty here, unlike MPAndroidChart's interface.
 */
public interface ILineDataSet {
}
