/* Stand-in for the unserved MPAndroidChart library: maps chart values to pixels of the content area for the values in view. */
package com.github.mikephil.charting.utils;

public class Transformer {
    private final ViewPortHandler viewPort;
    private float minX, rangeX = 1f, minY, rangeY = 1f;

    public Transformer(ViewPortHandler viewPort) {
        this.viewPort = viewPort;
    }

    /** The values that the content area shows: x from minX over rangeX, y from minY over rangeY. */
    public void prepareMatrix(float minX, float rangeX, float minY, float rangeY) {
        this.minX = minX;
        this.rangeX = rangeX > 0 ? rangeX : 1f;
        this.minY = minY;
        this.rangeY = rangeY > 0 ? rangeY : 1f;
    }

    public MPPointD getPixelForValues(float x, float y) {
        return new MPPointD(viewPort.contentLeft() + (x - minX) / rangeX * (viewPort.contentRight() - viewPort.contentLeft()),
                viewPort.contentBottom() - (y - minY) / rangeY * (viewPort.contentBottom() - viewPort.contentTop()));
    }

    /** The x value at pixel px. */
    public float getValueX(float px) {
        return minX + (px - viewPort.contentLeft()) / (viewPort.contentRight() - viewPort.contentLeft()) * rangeX;
    }
}
