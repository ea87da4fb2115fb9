/*
 * Animator update listeners of the app: the tag given with the view picks what each frame does.
 * Tag 8: a DashboardView takes the animated Float as its percent and redraws. Tag 9: a ChatView
 * takes the animated Int as its layout height.
 */
package com.melmenia.beloved.utils;

import android.animation.ValueAnimator;
import android.view.View;

import com.melmenia.beloved.page.record.views.DashboardView;

public final class AnimatorUpdateApplier implements ValueAnimator.AnimatorUpdateListener {
    private final View view;
    private final int tag;

    public AnimatorUpdateApplier(View view, int tag) {
        this.view = view;
        this.tag = tag;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        switch (tag) {
            case 8:
                // setPercent does not invalidate, so the redraw is asked for here.
                ((DashboardView) view).setPercent((Float) animator.getAnimatedValue());
                view.invalidate();
                break;
            case 9:
                view.getLayoutParams().height = (Integer) animator.getAnimatedValue();
                view.requestLayout();
                break;
            default:
                break;
        }
    }
}
