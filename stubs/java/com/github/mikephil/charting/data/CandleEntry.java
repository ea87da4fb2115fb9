/* Stand-in for the unserved MPAndroidChart library: a candle's entry; only its high is read by the app. */
package com.github.mikephil.charting.data;

public class CandleEntry extends Entry {
    private final float high;

    public CandleEntry(float x, float high) {
        super(x, high, null);
        this.high = high;
    }

    public float getHigh() {
        return high;
    }
}
