/*
 * Static helpers for a circular-reveal transition between activities.
 * startActivityWithCircularReveal stores the tapped view's center as intent extras and launches
 * with a shared-element transition. The opened activity calls setupEnterCircularReveal to grow its
 * content from that point, and setupExitCircularReveal to shrink it back to the same point.
 */
package com.melmenia.beloved.page.main.helper;

import android.animation.Animator;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.fragment.app.FragmentActivity;

import anim.CircularRevealAnimListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 圆形显示动画辅助类
 */
public final class CircularRevealAnimHelper {

    public static void setupEnterCircularReveal(Activity activity) {
        final View rootView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        // The reveal waits for the next pre-draw, when the content view has its final size, and
        // runs for 1000 ms.
        rootView.getViewTreeObserver().addOnPreDrawListener(new CircularRevealPreDrawListener(rootView, activity, 1000L));
    }

    public static void setupExitCircularReveal(final Activity activity) {
        final View rootView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        // Sizes are read at once, so the view must already be laid out. With zero width and
        // height, both the default center and the radius come out as 0.
        final int exitX = activity.getIntent().getIntExtra("circular_reveal_x", rootView.getWidth() / 2);
        final int exitY = activity.getIntent().getIntExtra("circular_reveal_y", rootView.getHeight() / 2);

        // The exit ends by finishing the activity.
        Function0<Unit> exitCallback = () -> {
            activity.finish();
            return Unit.INSTANCE;
        };

        float startRadius = (float) Math.hypot(Math.max(exitX, rootView.getWidth() - exitX),
                Math.max(exitY, rootView.getHeight() - exitY));
        // This is the enter reveal in reverse over 600 ms: the radius shrinks from the
        // farthest-corner distance to 0.
        Animator anim = ViewAnimationUtils.createCircularReveal(rootView, exitX,
                exitY, startRadius, 0.0f);
        anim.setDuration(600);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        anim.addListener(new CircularRevealAnimListener(rootView, exitCallback));
        anim.start();
    }

    public static void startActivityWithCircularReveal(FragmentActivity activity, Intent intent, View targetView) {
        // Window locations of the target and the content view give the center in content-view
        // coordinates. A view at (100, 400) in the content view sized 200x100 gives (200, 450).
        int[] targetLocation = new int[2];
        targetView.getLocationInWindow(targetLocation);
        int[] contentLocation = new int[2];
        activity.findViewById(android.R.id.content).getLocationInWindow(contentLocation);
        int startX = targetLocation[0] - contentLocation[0] + (targetView.getWidth() / 2);
        int startY = targetLocation[1] - contentLocation[1] + (targetView.getHeight() / 2);
        intent.putExtra("circular_reveal_x", startX);
        intent.putExtra("circular_reveal_y", startY);

        Bundle bundle = ActivityOptions.makeSceneTransitionAnimation(activity, targetView, "shared_element").toBundle();

        activity.startActivity(intent, bundle);
    }
}
