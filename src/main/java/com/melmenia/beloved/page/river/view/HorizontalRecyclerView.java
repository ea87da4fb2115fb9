/*
 * Keeps a horizontally scrolling list from losing its gestures to an enclosing scroll container.
 * On touch-down it stops the parent from intercepting. On each move it compares horizontal and
 * vertical travel from the recorded down point, and releases the parent only when the motion is
 * mostly horizontal and the list cannot scroll further that way. Lifting or cancelling the gesture
 * always releases the parent.
 */
package com.melmenia.beloved.page.river.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class HorizontalRecyclerView extends RecyclerView {
    /**
     * The down point is recorded on ACTION_DOWN and read by every later move of the same gesture.
     */
    public float downX;
    public float downY;

    public HorizontalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = e.getX();
                downY = e.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = e.getX();
                float moveY = e.getY();
                // Example: down at (100, 50) and a move to (60, 55) give 40 horizontal against 5
                // vertical, so canScrollHorizontally receives 40, a positive direction, which asks
                // whether the list can scroll further right.
                if (Math.abs(moveX - downX) > Math.abs(moveY - downY)) {
                    boolean intercept = canScrollHorizontally((int) (downX - moveX));
                    if (!intercept) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                } else {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.onInterceptTouchEvent(e);
    }
}
