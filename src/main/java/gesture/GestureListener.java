/*
 * Gesture callbacks of RealScrollableView (kind 2): a fling hands the release velocity to the
 * view's OverScroller, which computeScroll then plays out inside the 3000x3000 scroll area.
 */
package gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.melmenia.beloved.utils.RealScrollableView;

public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
    public final Object target;
    public final int kind;

    public GestureListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        RealScrollableView view = (RealScrollableView) target;
        // Velocity is the finger's; the content moves the other way.
        view.scroller.fling(view.getScrollX(), view.getScrollY(), (int) -velocityX, (int) -velocityY,
                0, view.maxScrollX, 0, view.maxScrollY);
        view.postInvalidate();
        return true;
    }
}
