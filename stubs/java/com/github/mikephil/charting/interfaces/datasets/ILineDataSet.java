/* Stand-in for the unserved MPAndroidChart library: a line data set as the renderer reads it. */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet {
    YAxis.AxisDependency getAxisDependency();

    /** The entry whose x is closest to xValue. */
    Entry getEntryForXValue(float xValue, float closestToY);

    int getHighLightColor();

    boolean isHighlightEnabled();
}
