/*
 * Reports one analytics event through ThinkingDataReporter each time a chart gesture starts, and
 * ignores every other chart callback, including taps, flings, scaling and translation.
 */
package com.melmenia.beloved.page.sky.activity;

import android.view.MotionEvent;

import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.melmenia.report.thinkingdata.ThinkingDataReporter;

public final class MoodChartGestureListener implements OnChartGestureListener {
    @Override
    public final void onChartDoubleTapped(MotionEvent me) {
    }

    @Override
    public final void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

    }

    @Override
    public final void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

    }

    @Override
    public final void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        // Fires once per gesture start, whatever gesture follows, so a drag and a pinch each
        // report once under the same fixed event name.
        ThinkingDataReporter.track("情绪日历_曲线图操作");
    }

    @Override
    public final void onChartLongPressed(MotionEvent me) {

    }

    @Override
    public final void onChartScale(MotionEvent me, float scaleX, float scaleY) {

    }

    @Override
    public final void onChartSingleTapped(MotionEvent me) {
    }

    @Override
    public final void onChartTranslate(MotionEvent me, float dX, float dY) {

    }
}
