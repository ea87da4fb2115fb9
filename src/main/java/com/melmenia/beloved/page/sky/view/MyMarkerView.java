/*
 * Chart marker view that shows the value of the highlighted entry in its single TextView and
 * positions itself above that point.
 */
package com.melmenia.beloved.page.sky.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

public final class MyMarkerView extends MarkerView {

    public final TextView valueText;

    /**
     * The constructor looks up the TextView once and keeps it in valueText, so refreshContent can
     * update it without another lookup.
     */
    public MyMarkerView(Context context) {
        super(context, 2131558496);
        View v = findViewById(2131362880);
        this.valueText = (TextView) v;
    }

    @Override
    public MPPointF getOffset() {
        // For a 200 by 80 pixel marker this returns (-100, -80), which centres the marker
        // horizontally over the point with its bottom edge on it.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

    @Override
    public final void refreshContent(Entry e, Highlight highlight) {
        // Candle entries show their high value and every other entry shows its y value, both with
        // zero decimal places and thousands separators.
        if (e instanceof CandleEntry) {
            TextView textView = this.valueText;
            textView.setText(Utils.formatNumber(((CandleEntry) e).getHigh(), 0, true));
        } else {
            this.valueText.setText(Utils.formatNumber(e.getY(), 0, true));
        }
        // The superclass call comes after setText so the marker is measured and laid out with the
        // new text.
        super.refreshContent(e, highlight);
    }
}
