// Stand-in for the MPAndroidChart library (not available here): it keeps the chart's state in fields
// named for what they mean, and draws nothing.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineData {
    public final List<ILineDataSet> dataSets;

    public LineData(List<ILineDataSet> dataSets) {
        this.dataSets = new ArrayList<>(dataSets);
    }

    /** Removes the set at this index; false when there is none. */
    public boolean b(int index) {
        if (index < 0 || index >= dataSets.size()) {
            return false;
        }
        dataSets.remove(index);
        return true;
    }

    /** Removes all sets. */
    public void b() {
        dataSets.clear();
    }

    /** Adds a set. */
    public void a(ILineDataSet dataSet) {
        // Null is added too and no value range is kept, unlike MPAndroidChart's data.
        dataSets.add(dataSet);
    }

    /** Tells the data that its sets changed; nothing is cached here, so nothing is recomputed. */
    public void j() {
    }
}
