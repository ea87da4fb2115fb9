/*
 * Stand-in for the unserved MPAndroidChart library: a line chart view. It draws the left axis's
 * grid lines, the axis lines, x labels from the x axis's formatter, then the data through its
 * renderer (replaceable), the highlight through renderer.drawHighlighted and the marker over it.
 * A visible x range makes the data scroll: drags move it (moveViewToX / centerViewToAnimated from
 * code), a tap highlights the nearest entry; the gesture listener hears each gesture.
 */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChart extends View implements LineDataProvider {
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final ChartAnimator animator = new ChartAnimator();
    private final Transformer transformer = new Transformer(viewPortHandler);
    private final YAxis axisLeft = new YAxis();
    /**
     * The right axis, legend and description only hold settings here: onDraw draws none of them,
     * while the library draws all three by default.
     */
    private final YAxis axisRight = new YAxis();
    private final XAxis xAxis = new XAxis();
    private final ComponentBase legend = new ComponentBase();
    private final ComponentBase description = new ComponentBase();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineChartRenderer renderer = new LineChartRenderer(this, animator, viewPortHandler);
    private LineData data;
    private MarkerView marker;
    private OnChartGestureListener onChartGestureListener;
    private Highlight highlight;
    private boolean touchEnabled = true, dragEnabled = true, highlightPerTapEnabled = true;
    private float visibleXRangeMaximum = Float.NaN;
    private float viewX = Float.NaN;
    private ChartTouchListener.ChartGesture lastGesture = ChartTouchListener.ChartGesture.NONE;
    private final GestureDetector gestures;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                lastGesture = ChartTouchListener.ChartGesture.NONE;
                if (onChartGestureListener != null) onChartGestureListener.onChartGestureStart(e, lastGesture);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                lastGesture = ChartTouchListener.ChartGesture.SINGLE_TAP;
                if (onChartGestureListener != null) onChartGestureListener.onChartSingleTapped(e);
                if (highlightPerTapEnabled) highlightNearest(e.getX());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (!dragEnabled) return false;
                lastGesture = ChartTouchListener.ChartGesture.DRAG;
                getParent().requestDisallowInterceptTouchEvent(true);
                moveViewToX(transformer.getValueX(viewPortHandler.contentLeft() + distanceX));
                if (onChartGestureListener != null) onChartGestureListener.onChartTranslate(e2, -distanceX, -distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // A fling only notifies the listener here; the library, with drag deceleration on
                // by default, keeps the chart scrolling after the finger lifts.
                lastGesture = ChartTouchListener.ChartGesture.FLING;
                if (onChartGestureListener != null) onChartGestureListener.onChartFling(e1, e2, velocityX, velocityY);
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                lastGesture = ChartTouchListener.ChartGesture.LONG_PRESS;
                if (onChartGestureListener != null) onChartGestureListener.onChartLongPressed(e);
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A double tap only notifies the listener here. The library also zooms in on a
                // double tap, which is on by default.
                lastGesture = ChartTouchListener.ChartGesture.DOUBLE_TAP;
                if (onChartGestureListener != null) onChartGestureListener.onChartDoubleTapped(e);
                return true;
            }
        });
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        highlight = null;
        invalidate();
    }

    @Override
    public LineData getLineData() {
        return data;
    }

    @Override
    public Transformer getTransformer(YAxis.AxisDependency axis) {
        return transformer;
    }

    public LineChartRenderer getRenderer() {
        return renderer;
    }

    public void setRenderer(LineChartRenderer renderer) {
        this.renderer = renderer;
    }

    public ChartAnimator getAnimator() {
        return animator;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public ComponentBase getLegend() {
        return legend;
    }

    public ComponentBase getDescription() {
        return description;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public OnChartGestureListener getOnChartGestureListener() {
        return onChartGestureListener;
    }

    public void setOnChartGestureListener(OnChartGestureListener listener) {
        onChartGestureListener = listener;
    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    /** Only the x range in view moves here (no zoom), so scaling and pinch zoom have nothing to turn off. */
    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public boolean isHighlightPerTapEnabled() {
        return highlightPerTapEnabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTapEnabled = enabled;
    }

    public void setVisibleXRangeMaximum(float range) {
        visibleXRangeMaximum = range;
        invalidate();
    }

    /** The range in view is the maximum one (no zoom), so it never falls below a minimum. */
    public void setVisibleXRangeMinimum(float range) {
    }

    /** Scrolls so that the left edge of the content shows x. */
    public void moveViewToX(float x) {
        viewX = x;
        invalidate();
    }

    /** Scrolls over duration ms so that x is in the middle of the content. */
    public void centerViewToAnimated(float x, float y, YAxis.AxisDependency axis, long duration) {
        float[] range = xRange();
        if (range == null) return;
        float from = Float.isNaN(viewX) ? range[0] : viewX;
        ValueAnimator scroll = ValueAnimator.ofFloat(from, x - range[2] / 2).setDuration(duration);
        scroll.addUpdateListener(a -> moveViewToX((Float) a.getAnimatedValue()));
        scroll.start();
    }

    /** {min x of the data, max x of the data, x range in view}, or null without entries. */
    private float[] xRange() {
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        for (LineDataSet set : dataSets()) {
            for (Entry e : set.getEntries()) {
                min = Math.min(min, e.getX());
                max = Math.max(max, e.getX());
            }
        }
        if (min > max) return null;
        float full = max - min;
        return new float[]{min, max, Float.isNaN(visibleXRangeMaximum) ? full : Math.min(full, visibleXRangeMaximum)};
    }

    private java.util.List<LineDataSet> dataSets() {
        java.util.List<LineDataSet> sets = new java.util.ArrayList<>();
        for (int i = 0; data != null && i < data.getDataSetCount(); i++) {
            ILineDataSet set = data.getDataSetByIndex(i);
            if (set instanceof LineDataSet) sets.add((LineDataSet) set);
        }
        return sets;
    }

    /**
     * Picks the entry whose pixel x lies nearest the tap, ignoring y and any distance limit, and
     * the first data set wins ties. The library also weighs y distance and finds nothing for taps
     * beyond its maximum highlight distance.
     */
    private void highlightNearest(float px) {
        Highlight nearest = null;
        double best = Double.MAX_VALUE;
        java.util.List<LineDataSet> sets = dataSets();
        for (int i = 0; i < sets.size(); i++) {
            for (Entry e : sets.get(i).getEntries()) {
                double d = Math.abs(transformer.getPixelForValues(e.getX(), e.getY()).x - px);
                if (d < best) {
                    best = d;
                    nearest = new Highlight(e.getX(), e.getY(), i);
                }
            }
        }
        boolean same = nearest != null && highlight != null && nearest.getX() == highlight.getX() && nearest.getDataSetIndex() == highlight.getDataSetIndex();
        highlight = same ? null : nearest;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null) return super.onTouchEvent(event);
        boolean handled = gestures.onTouchEvent(event);
        if ((event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL)) {
            getParent().requestDisallowInterceptTouchEvent(false);
            if (onChartGestureListener != null) onChartGestureListener.onChartGestureEnd(event, lastGesture);
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float offset = 15 * getResources().getDisplayMetrics().density;
        viewPortHandler.setContentRect(getPaddingLeft() + offset, getPaddingTop() + offset,
                getWidth() - getPaddingRight() - offset, getHeight() - getPaddingBottom() - offset);
        float[] range = xRange();
        if (range == null) return;
        viewX = Math.max(range[0], Math.min(Float.isNaN(viewX) ? range[0] : viewX, range[1] - range[2]));
        // The y range runs from zero, or from a lower entry, up to the top entry with no spare
        // room. The library's y axis instead fits the data's own minimum and adds ten percent of
        // space above and below.
        float minY = 0, maxY = -Float.MAX_VALUE;
        for (LineDataSet set : dataSets()) {
            for (Entry e : set.getEntries()) {
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        if (!Float.isNaN(axisLeft.getAxisMaximum())) maxY = axisLeft.getAxisMaximum();
        transformer.prepareMatrix(viewX, range[2], minY, maxY - minY);
        float left = viewPortHandler.contentLeft(), right = viewPortHandler.contentRight();
        float top = viewPortHandler.contentTop(), bottom = viewPortHandler.contentBottom();
        if (axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled()) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(axisLeft.getGridColor());
            paint.setStrokeWidth(axisLeft.getGridLineWidth());
            paint.setPathEffect(axisLeft.getGridDashPathEffect());
            // Six grid lines are spread evenly over the content whatever the data; the library
            // puts them at rounded values of its axis labels.
            for (int i = 0; i <= 5; i++) {
                float y = bottom - (bottom - top) * i / 5f;
                canvas.drawLine(left, y, right, y, paint);
            }
            paint.setPathEffect(null);
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawAxisLineEnabled()) {
            paint.setColor(axisLeft.getAxisLineColor());
            paint.setStrokeWidth(axisLeft.getAxisLineWidth());
            canvas.drawLine(left, top, left, bottom, paint);
        }
        float axisY = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? bottom : top;
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            paint.setColor(xAxis.getAxisLineColor());
            paint.setStrokeWidth(xAxis.getAxisLineWidth());
            canvas.drawLine(left, axisY, right, axisY, paint);
        }
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(xAxis.getTextColor());
            paint.setTextSize(xAxis.getTextSize() * getResources().getDisplayMetrics().scaledDensity);
            paint.setTextAlign(Paint.Align.CENTER);
            // A label is drawn at every multiple of the granularity in view, with no cap on their
            // count; the library uses granularity only as a minimum step between a limited number
            // of labels.
            float step = Math.max(xAxis.getGranularity(), 1e-3f);
            for (float x = (float) Math.ceil(viewX / step) * step; x <= viewX + range[2]; x += step) {
                String label = xAxis.getValueFormatter() != null ? xAxis.getValueFormatter().getFormattedValue(x, xAxis) : String.valueOf(x);
                float textY = axisY == bottom ? bottom + paint.getTextSize() : top - paint.getTextSize() / 3;
                canvas.drawText(label, (float) transformer.getPixelForValues(x, 0).x, textY, paint);
            }
        }
        renderer.drawData(canvas);
        if (highlight != null) {
            renderer.drawHighlighted(canvas, new Highlight[]{highlight});
            ILineDataSet set = data.getDataSetByIndex(highlight.getDataSetIndex());
            Entry e = set == null ? null : set.getEntryForXValue(highlight.getX(), highlight.getY());
            if (marker != null && e != null) {
                MPPointD p = transformer.getPixelForValues(e.getX(), e.getY());
                marker.refreshContent(e, highlight);
                marker.draw(canvas, (float) p.x, (float) p.y);
            }
        }
    }
}
