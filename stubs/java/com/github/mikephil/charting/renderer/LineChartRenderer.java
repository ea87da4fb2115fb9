/* Stand-in for the unserved MPAndroidChart library: draws the lines (straight or cubic), their fill, circles, icons and values, and the
 * highlight lines; subclasses may replace drawHighlighted.
 */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;
import java.util.List;

public class LineChartRenderer {
    protected final LineDataProvider mChart;
    protected final ChartAnimator mAnimator;
    protected final ViewPortHandler mViewPortHandler;
    protected final Paint mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mChart = chart;
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
        mHighlightPaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Ignores mAnimator, so there is no phase animation, and draws circles, icons and values in
     * this pass; the library does those in separate drawExtras and drawValues passes.
     */
    public void drawData(Canvas c) {
        LineData data = mChart.getLineData();
        if (data == null) return;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            if (data.getDataSetByIndex(i) instanceof LineDataSet) drawDataSet(c, (LineDataSet) data.getDataSetByIndex(i));
        }
    }

    private void drawDataSet(Canvas c, LineDataSet set) {
        List<Entry> entries = set.getEntries();
        if (entries.isEmpty()) return;
        Transformer t = mChart.getTransformer(set.getAxisDependency());
        Path line = new Path();
        MPPointD prev = null;
        for (Entry e : entries) {
            MPPointD p = t.getPixelForValues(e.getX(), e.getY());
            if (prev == null) {
                line.moveTo((float) p.x, (float) p.y);
            } else if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                // Control points sit at the midpoint x with each end's y; the library's cubic mode
                // weighs neighbouring points by the set's cubic intensity.
                float midX = (float) (prev.x + p.x) / 2;
                line.cubicTo(midX, (float) prev.y, midX, (float) p.y, (float) p.x, (float) p.y);
            } else {
                line.lineTo((float) p.x, (float) p.y);
            }
            prev = p;
        }
        int save = c.save();
        c.clipRect(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop(), mViewPortHandler.contentRight(), mViewPortHandler.contentBottom());
        Drawable fill = set.getFillDrawable();
        if (set.isDrawFilledEnabled() && fill != null) {
            Path area = new Path(line);
            MPPointD first = t.getPixelForValues(entries.get(0).getX(), 0);
            // Fills down to the content bottom; the library fills to the position the set's fill
            // formatter gives.
            area.lineTo((float) prev.x, mViewPortHandler.contentBottom());
            area.lineTo((float) first.x, mViewPortHandler.contentBottom());
            area.close();
            int fillSave = c.save();
            c.clipPath(area);
            fill.setBounds((int) mViewPortHandler.contentLeft(), (int) mViewPortHandler.contentTop(),
                    (int) mViewPortHandler.contentRight(), (int) mViewPortHandler.contentBottom());
            fill.draw(c);
            c.restoreToCount(fillSave);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getColor());
        paint.setStrokeWidth(set.getLineWidth());
        c.drawPath(line, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(30f);
        paint.setTextAlign(Paint.Align.CENTER);
        for (Entry e : entries) {
            MPPointD p = t.getPixelForValues(e.getX(), e.getY());
            // Fixed 8 px radius in the line colour; the library uses the set's circle radius and
            // circle colours.
            if (set.isDrawCirclesEnabled()) c.drawCircle((float) p.x, (float) p.y, 8f, paint);
            Drawable icon = e.getIcon();
            if (set.isDrawIconsEnabled() && icon != null) {
                int x = (int) (p.x + set.getIconsOffset().x), y = (int) (p.y + set.getIconsOffset().y);
                int w = Math.max(icon.getIntrinsicWidth(), 1) / 2, h = Math.max(icon.getIntrinsicHeight(), 1) / 2;
                icon.setBounds(x - w, y - h, x + w, y + h);
                icon.draw(c);
            }
            if (set.isDrawValuesEnabled()) c.drawText(String.valueOf(e.getY()), (float) p.x, (float) p.y - 12f, paint);
        }
        c.restoreToCount(save);
    }

    /** Draws a line through each highlighted point: vertical and/or horizontal, as its set says. */
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        for (Highlight high : indices) {
            ILineDataSet set = mChart.getLineData().getDataSetByIndex(high.getDataSetIndex());
            if (!(set instanceof LineDataSet) || !set.isHighlightEnabled()) continue;
            LineDataSet lineSet = (LineDataSet) set;
            Entry e = set.getEntryForXValue(high.getX(), high.getY());
            if (!isInBoundsX(e, set)) continue;
            MPPointD p = mChart.getTransformer(set.getAxisDependency()).getPixelForValues(e.getX(), e.getY());
            mHighlightPaint.setColor(set.getHighLightColor());
            mHighlightPaint.setStrokeWidth(lineSet.getHighlightLineWidth());
            mHighlightPaint.setPathEffect(lineSet.getDashPathEffectHighlight());
            if (lineSet.isVerticalHighlightIndicatorEnabled()) {
                c.drawLine((float) p.x, mViewPortHandler.contentTop(), (float) p.x, mViewPortHandler.contentBottom(), mHighlightPaint);
            }
            if (lineSet.isHorizontalHighlightIndicatorEnabled()) {
                c.drawLine(mViewPortHandler.contentLeft(), (float) p.y, mViewPortHandler.contentRight(), (float) p.y, mHighlightPaint);
            }
        }
    }

    /** Whether the entry lies within the x range in view. */
    protected boolean isInBoundsX(Entry e, ILineDataSet set) {
        if (e == null) return false;
        double x = mChart.getTransformer(set.getAxisDependency()).getPixelForValues(e.getX(), e.getY()).x;
        // A pixel test with half a pixel of slack; the library instead checks the entry's index
        // against the animator's x phase.
        return x >= mViewPortHandler.contentLeft() - 0.5 && x <= mViewPortHandler.contentRight() + 0.5;
    }
}
