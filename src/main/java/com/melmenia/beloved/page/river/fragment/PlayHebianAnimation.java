/*
 * A Task whose execute reads the fragment's spineController and, only when that controller and its
 * animation state are both non-null, calls j with 0, "hebian1" and true.
 */
package com.melmenia.beloved.page.river.fragment;

import app.loader.Task;
import com.esotericsoftware.spine.android.SpineController;

import com.esotericsoftware.spine.AnimationState;

public final class PlayHebianAnimation implements Task {
    public final RiverFragment fragment;

    public PlayHebianAnimation(RiverFragment riverFragment) {
        this.fragment = riverFragment;
    }

    @Override
    public final void execute() {
        SpineController spineController = fragment.spineController;
        if (spineController != null) {
            AnimationState animationState = spineController.getAnimationState();
            if (animationState != null) {
                animationState.setAnimation(0, "hebian1", true);
            }
        }
    }
}
