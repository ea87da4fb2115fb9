/* Stand-in for the unserved MPAndroidChart library: the y axis (its maximum and its grid lines). */
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }

    private float axisMaximum = Float.NaN;
    /**
     * Light gray by default here, gray in the library.
     */
    private int gridColor = Color.LTGRAY;
    private float gridLineWidth = 1f;
    private DashPathEffect gridDashPathEffect;

    /**
     * NaN until set here; the library returns the computed maximum.
     */
    public float getAxisMaximum() {
        return axisMaximum;
    }

    /** NaN (the default) fits the data. */
    public void setAxisMaximum(float max) {
        axisMaximum = max;
    }

    public int getGridColor() {
        return gridColor;
    }

    public void setGridColor(int color) {
        gridColor = color;
    }

    public float getGridLineWidth() {
        return gridLineWidth;
    }

    public void setGridLineWidth(float width) {
        gridLineWidth = width;
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public DashPathEffect getGridDashPathEffect() {
        return gridDashPathEffect;
    }
}
