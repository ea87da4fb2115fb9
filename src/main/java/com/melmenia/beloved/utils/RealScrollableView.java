/*
 * Custom view whose content scrolls by dragging inside a 3000x3000 scroll area. Each touch event
 * reaches the GestureDetector first, then down and move events are handled directly to track the
 * finger. The OverScroller drives animated scrolling through computeScroll. Every position change
 * passes through the overridden scrollTo, so the same bounds apply to drags and to scroller
 * animation.
 */
package com.melmenia.beloved.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import app.compat.NullChecks;

import gesture.GestureListener;

import kotlin.ranges.RangesKt;

public final class RealScrollableView extends View {

    public final OverScroller scroller;
    public float lastX;
    public float lastY;
    public final int maxScrollX;
    public final int maxScrollY;
    public final GestureDetector gestureDetector;

    public RealScrollableView(Context context) {
        this(context, null, 6, 0);
        NullChecks.checkNotNullParameter(context, "context");
    }

    public RealScrollableView(Context context, AttributeSet attrs) {
        this(context, attrs, 4, 0);
        NullChecks.checkNotNullParameter(context, "context");
    }

    // Bits of mask select default values for omitted arguments
    public RealScrollableView(Context context, AttributeSet attrs, int mask, int marker) {
        // The one-argument constructor passes mask 6 and the two-argument one passes 4, so bit 2
        // drops attrs only for the former. defStyleAttr is always 0 here.
        this(context, (mask & 2) != 0 ? null : attrs, 0);
    }

    public RealScrollableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        NullChecks.checkNotNullParameter(context, "context");
        this.scroller = new OverScroller(context);
        this.gestureDetector = new GestureDetector(context, new GestureListener(this, 2));
        ViewConfiguration.get(context);
        this.maxScrollX = 3000;
        this.maxScrollY = 3000;
    }

    @Override
    public final void computeScroll() {
        OverScroller overScroller = scroller;
        // While the scroller is still running, each frame moves to its current position and
        // requests another frame. The loop stops once computeScrollOffset returns false.
        if (overScroller.computeScrollOffset()) {
            scrollTo(overScroller.getCurrX(), overScroller.getCurrY());
            postInvalidate();
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        NullChecks.checkNotNullParameter(motionEvent, "event");
        gestureDetector.onTouchEvent(motionEvent);

        int action = motionEvent.getAction();
        // Action 0 is ACTION_DOWN and 2 is ACTION_MOVE. Every other action falls through to View's
        // default handling.
        if (action != 0) {
            if (action != 2) {
                return super.onTouchEvent(motionEvent);
            } else {
                // Delta is previous minus current, so moving the finger 30px right gives deltaX =
                // -30 and scrolls the content left. The int cast drops the fraction on each event.
                int deltaX = (int) (lastX - motionEvent.getX());
                int deltaY = (int) (lastY - motionEvent.getY());
                scrollBy(deltaX, deltaY);

                lastX = motionEvent.getX();
                lastY = motionEvent.getY();
                invalidate();
                return true;
            }
        } else {
            OverScroller scroller = this.scroller;
            if (!scroller.isFinished()) {
                scroller.abortAnimation();
            }
            lastX = motionEvent.getX();
            lastY = motionEvent.getY();
            return true;
        }
    }

    @Override
    public final void scrollTo(int x, int y) {
        // The upper bound is the scroll area minus the view size, floored at 0. A 1080px-wide view
        // may scroll x up to 1920, and a view wider than 3000px gets 0.
        int maxX = maxScrollX - getWidth();
        int effectiveMaxX = maxX < 0 ? 0 : maxX;
        int clampedX = RangesKt.coerceIn(x, 0, effectiveMaxX);

        int maxY = maxScrollY - getHeight();
        int effectiveMaxY = maxY < 0 ? 0 : maxY;
        int clampedY = RangesKt.coerceIn(y, 0, effectiveMaxY);

        super.scrollTo(clampedX, clampedY);
    }
}
