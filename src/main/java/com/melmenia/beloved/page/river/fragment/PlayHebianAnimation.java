/*
 * A Task whose execute reads the fragment's spineController and, only when that controller and its
 * animation state are both non-null, plays "hebian1" looping on track 0; while the fragment is
 * resumed it runs the fragment's onResume instead, which plays it and does that resume's steps.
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
                // A resume that came before the Spine data was loaded skipped its steps; they run now.
                if (fragment.isResumed()) {
                    fragment.onResume();
                } else {
                    animationState.setAnimation(0, "hebian1", true);
                }
            }
        }
    }
}
