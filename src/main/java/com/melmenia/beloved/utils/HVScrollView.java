/*
 * Scroll view that scrolls its one child both horizontally and vertically. Dragging past an edge
 * moves the child itself by half the overshoot; on release the child slides back to originalRect
 * with a translate animation, and TaskRunner kind 16, posted for the animation's end, lays it out
 * there again.
 */
package com.melmenia.beloved.utils;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.OverScroller;

import ui.widget.TaskRunner;

public class HVScrollView extends FrameLayout {
    private static final long BOUNCE_MILLIS = 300L;

    // The scrolled child, and its place before an overscroll moved it
    public View innerView;
    public final Rect originalRect = new Rect();

    private final OverScroller scroller;
    private float lastX;
    private float lastY;

    public HVScrollView(Context context) {
        this(context, null);
    }

    public HVScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        innerView = getChildAt(0);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (innerView == null) {
            innerView = child;
        }
    }

    // The child may be larger than this view in both directions
    @Override
    protected void measureChild(View child, int parentWidthMeasureSpec, int parentHeightMeasureSpec) {
        child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    }

    @Override
    protected void measureChildWithMargins(View child, int parentWidthMeasureSpec, int widthUsed,
                                           int parentHeightMeasureSpec, int heightUsed) {
        measureChild(child, parentWidthMeasureSpec, parentHeightMeasureSpec);
    }

    private int maxScrollX() {
        return innerView == null ? 0 : Math.max(0, innerView.getWidth() - getWidth());
    }

    private int maxScrollY() {
        return innerView == null ? 0 : Math.max(0, innerView.getHeight() - getHeight());
    }

    /** Scrolls by (dx, dy), kept inside the child. */
    public void scrollByOffset(int dx, int dy) {
        scrollTo(getScrollX() + dx, getScrollY() + dy);
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(Math.max(0, Math.min(x, maxScrollX())), Math.max(0, Math.min(y, maxScrollY())));
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidateOnAnimation();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastX = ev.getX();
            lastY = ev.getY();
            if (!scroller.isFinished()) {
                scroller.abortAnimation();
            }
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (innerView == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = ev.getX();
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE: {
                int dx = (int) (lastX - ev.getX());
                int dy = (int) (lastY - ev.getY());
                lastX -= dx;
                lastY -= dy;
                int x = getScrollX() + dx;
                int y = getScrollY() + dy;
                boolean outside = x < 0 || x > maxScrollX() || y < 0 || y > maxScrollY();
                if (outside) {
                    // Past an edge: move the child itself, by half the drag
                    if (originalRect.isEmpty()) {
                        originalRect.set(innerView.getLeft(), innerView.getTop(), innerView.getRight(), innerView.getBottom());
                    }
                    innerView.layout(innerView.getLeft() - dx / 2, innerView.getTop() - dy / 2,
                            innerView.getRight() - dx / 2, innerView.getBottom() - dy / 2);
                } else {
                    scrollTo(x, y);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!originalRect.isEmpty()) {
                    bounceBack();
                }
                return true;
            default:
                return true;
        }
    }

    // Slides the child from where the overscroll left it back to originalRect
    private void bounceBack() {
        TranslateAnimation animation = new TranslateAnimation(0f, originalRect.left - innerView.getLeft(),
                0f, originalRect.top - innerView.getTop());
        animation.setDuration(BOUNCE_MILLIS);
        innerView.startAnimation(animation);
        postDelayed(new TaskRunner(this, 16), BOUNCE_MILLIS);
    }
}
