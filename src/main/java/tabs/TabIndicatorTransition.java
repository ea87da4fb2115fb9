/*
 * Moves a tab indicator drawable between a start tab and an end tab as the scroll offset runs from
 * 0 to 1. The style depends on the mode field. Both styles get each tab's indicator rectangle from
 * the base class. They keep the drawable's current top and bottom and change only its horizontal
 * bounds, plus its alpha in the fade style.
 */
package tabs;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

import com.google.android.material.animation.AnimationUtils;

// Mode 0 stretches the indicator between tabs, any other mode fades it across.
public final class TabIndicatorTransition extends TabIndicatorInterpolator {
    public final int mode;

    public TabIndicatorTransition(int mode) {
        this.mode = mode;
    }

    @Override
    public final void updateIndicatorForOffset(TabLayout tabLayout, View startView, View endView, float offset, Drawable drawable) {
        RectF targetRect;
        RectF startRect;
        float rightFraction;
        float leftFraction;
        switch (this.mode) {
            case 0:
                startRect = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, startView);
                RectF endRect = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, endView);
                // Moving right, the left edge follows 1 - cos and lags while the right edge
                // follows sin and leads; moving left swaps them so the leading edge runs ahead,
                // e.g. offset 0.5 gives angle pi/4, fractions about 0.29 and 0.71.
                if (startRect.left < endRect.left) {
                    double angle = offset * 3.141592653589793 / 2.0;
                    leftFraction = (float) (1.0 - Math.cos(angle));
                    rightFraction = (float) Math.sin(angle);
                } else {
                    double angle = offset * 3.141592653589793 / 2.0;
                    leftFraction = (float) Math.sin(angle);
                    rightFraction = (float) (1.0 - Math.cos(angle));
                }
                // Rect edges are truncated to int before interpolation, so bounds land on whole
                // pixels.
                drawable.setBounds(AnimationUtils.lerp((int) startRect.left, (int) endRect.left, leftFraction), drawable.getBounds().top, AnimationUtils.lerp((int) startRect.right, (int) endRect.right, rightFraction), drawable.getBounds().bottom);
                return;
            default:
                // The arguments ask for alpha from 1 down to 0 over offsets 0 to 0.5, then from 0
                // back up to 1 over 0.5 to 1.
                float alphaFraction = offset < 0.5f ? AnimationUtils.lerp(1.0f, 0.0f, 0.0f, 0.5f, offset) : AnimationUtils.lerp(0.0f, 1.0f, 0.5f, 1.0f, offset);
                // Bounds jump to the end tab exactly at 0.5, where the fade bottoms out, so the
                // switch happens with the indicator transparent.
                if (offset < 0.5f) {
                    targetRect = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, startView);
                } else {
                    targetRect = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, endView);
                }
                drawable.setBounds((int) targetRect.left, drawable.getBounds().top, (int) targetRect.right, drawable.getBounds().bottom);
                // Scales the 0 to 1 fraction to Drawable's 0 to 255 alpha range.
                drawable.setAlpha((int) (alphaFraction * 255.0f));
                return;
        }
    }
}
