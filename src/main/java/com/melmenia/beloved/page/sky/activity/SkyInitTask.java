/*
 * Starts the sky screen's intro. execute schedules a UI action on the activity for half a second
 * later. playIntroAnimation loops a named Spine animation on track 0, fades the Spine view in over
 * 500 ms, and hands ExecuteShowGuideAction to that fade.
 */
package com.melmenia.beloved.page.sky.activity;

import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.android.SpineView;
import com.melmenia.beloved.page.pay.UiActionRunnable;
import com.melmenia.beloved.utils.PictureImageEngine;

import app.loader.Task;

import com.esotericsoftware.spine.android.SpineController;

public final class SkyInitTask implements Task {
    public final SkyActivity activity;

    public SkyInitTask(SkyActivity activityTmp) {
        activity = activityTmp;
    }

    public static final void playIntroAnimation(SkyActivity skyActivity) {
        SpineController controller = skyActivity.spineController;
        AnimationState animationState;
        // With no controller, or with a controller that has no animation state, the fade still
        // runs but no animation is set.
        if (controller != null) {
            animationState = controller.getAnimationState();
            if (animationState != null) {
                animationState.setAnimation(0, "xingkong", true);
            }
        }

        SpineView spineView = skyActivity.getBinding().spineView;
        PictureImageEngine.animateAlphaNoDelay(spineView, 500L, new float[]{0.0F, 1.0F}, new ExecuteShowGuideAction(skyActivity));
    }

    @Override
    public final void execute() {
        SpineView spineView = this.activity.getBinding().spineView;
        // postDelayed runs the action on the view's main-thread queue after 500 ms.
        spineView.postDelayed(new UiActionRunnable(this.activity, 1), 500L);
    }
}
