/*
 * One-shot circular reveal of a view, started from the pre-draw pass once the view has its size.
 * The center comes from the activity intent's circular_reveal_x/y extras, which
 * startActivityWithCircularReveal writes. If an extra is absent, the view's own center is used.
 */
package com.melmenia.beloved.page.main.helper;

import android.animation.Animator;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;

public final class CircularRevealPreDrawListener implements
        ViewTreeObserver.OnPreDrawListener {
    public final long duration;
    public final Activity activity;
    public final View rootView;

    public CircularRevealPreDrawListener(View view, Activity activity, long j) {
        this.rootView = view;
        this.activity = activity;
        this.duration = j;
    }

    @Override
    public final boolean onPreDraw() {
        // Unregistering first keeps the reveal to the first frame, because a listener left
        // registered would restart it on every redraw.
        this.rootView.getViewTreeObserver().removeOnPreDrawListener(this);
        View rootView = this.rootView;
        Activity activity = this.activity;
        // Width and height are final by pre-draw time, so the fallback center is computed here and
        // not in the constructor.
        int centerX = activity.getIntent().getIntExtra("circular_reveal_x", rootView.getWidth() / 2);
        int centerY = activity.getIntent().getIntExtra("circular_reveal_y", rootView.getHeight() / 2);

        activity.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The end radius reaches the farthest corner. In a 1080x1920 view centered at (200, 300)
        // it is hypot(880, 1620), about 1844 px.
        Animator anim = ViewAnimationUtils.createCircularReveal(rootView, centerX,
                centerY, 0.0f, (float) Math.hypot(Math.max(centerX, rootView.getWidth() - centerX),
                        Math.max(centerY, rootView.getHeight() - centerY)));
        anim.setDuration(this.duration);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        anim.start();

        // Returning true lets this frame draw.
        return true;
    }
}
