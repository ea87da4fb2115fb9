/*
 * Lets the user drag the whole frame vertically between a collapsed offset of -200 px and 0, and
 * intercepts every touch so child views never receive them. expanded records which end the frame
 * last reached and decides which drag direction is allowed.
 */
package com.melmenia.beloved.page.customize.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public final class SlidableTabView extends FrameLayout {
    public final int maxOffset = 200;
    public float lastTouchY;
    public boolean expanded;

    public SlidableTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipChildren(false);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true sends every gesture to onTouchEvent instead of to the children.
        return true;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // Action 0 is ACTION_DOWN and 2 is ACTION_MOVE, and all other actions get the default
        // handling.
        if (action != 0) {
            if (action != 2) {
                return super.onTouchEvent(event);
            } else {
                float dy = event.getY() - this.lastTouchY;
                // Downward drags move only a collapsed tab and stop at 0, which marks it expanded.
                // Upward drags move only an expanded tab and stop at -maxOffset, which marks it
                // collapsed.
                if (dy > 0.0F && !this.expanded) {
                    this.setTranslationY(this.getTranslationY() + dy);
                    if (this.getTranslationY() >= 0.0F) {
                        this.setTranslationY(0.0F);
                        this.expanded = true;
                    }
                } else if (dy < 0.0F && this.expanded) {
                    this.setTranslationY(this.getTranslationY() + dy);
                    if (this.getTranslationY() <= (float) (-this.maxOffset)) {
                        this.setTranslationY((float) (-this.maxOffset));
                        this.expanded = false;
                    }
                }

                // Each delta is measured from the previous event, so every move applies only the
                // distance added since then.
                this.lastTouchY = event.getY();
                return true;
            }
        } else {
            this.lastTouchY = event.getY();
            return true;
        }
    }
}
