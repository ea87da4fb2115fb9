/*
 * Line chart renderer whose only change is drawing each highlight as a vertical dashed line, in
 * place of the default crosshair. For every highlight it finds the entry in its data set, converts
 * that entry's x and y to pixels through the chart's transformer, and draws dashes at that x from
 * the top of the content area towards the bottom.
 */
package com.melmenia.beloved.page.sky.view;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.ViewPortHandler;

public final class DashedHighlightRenderer extends LineChartRenderer {
    public DashedHighlightRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    public final void drawHighlighted(Canvas c, Highlight[] indices) {
        // Highlights from data sets with highlighting turned off, and entries outside the visible
        // x range, draw nothing.
        for (Highlight high : indices) {
            ILineDataSet iLineDataSet = mChart.getLineData().getDataSetByIndex(high.getDataSetIndex());
            if (iLineDataSet.isHighlightEnabled()) {
                Entry positioned = iLineDataSet.getEntryForXValue(high.getX(), high.getY());
                if (isInBoundsX(positioned, iLineDataSet)) {
                    MPPointD pt = mChart.getTransformer(iLineDataSet.getAxisDependency()).getPixelForValues(positioned.getX(), positioned.getY());
                    // These settings are written onto the renderer's shared mHighlightPaint and
                    // stay on it after this method returns.
                    mHighlightPaint.setColor(iLineDataSet.getHighLightColor());
                    mHighlightPaint.setStrokeWidth(4.0f);
                    mHighlightPaint.setStyle(Paint.Style.STROKE);
                    mHighlightPaint.setStrokeCap(Paint.Cap.ROUND);
                    // Each dash is 40 pixels long. With the 30 added below, one dash starts 70
                    // pixels after the previous one, leaving a 30 pixel gap.
                    float dashLength = 60 - 20;
                    float y = mViewPortHandler.contentBottom();
                    float y2 = mViewPortHandler.contentTop();
                    float y3 = mViewPortHandler.contentTop();
                    // distance from the start of one dash to the start of the next
                    float spaceLength = dashLength + 30;
                    // Example: with contentTop 0 and contentBottom 200, the dashes cover 0 to 40,
                    // 70 to 110 and 140 to 180, and the next one (210 to 250) is skipped.
                    float startY = y3;
                    float endY = startY + dashLength;
                    // draw the highlight as a vertical dashed line down the content area
                    while (true) {
                        // Only dashes that end strictly above contentBottom are drawn, so the line
                        // never crosses the content bottom and a partial last dash is dropped.
                        if (!(endY < mViewPortHandler.contentBottom())) {
                            break;
                        }
                        c.drawLine((float) pt.x, startY, (float) pt.x, endY, mHighlightPaint);
                        startY = startY + spaceLength;
                        endY = startY + dashLength;
                    }
                }
            }
        }
    }
}
