/*
 * Spine animation-state listener that reacts only to completion, where it runs an optional
 * no-argument callback; every other listener method deliberately does nothing.
 */
package com.melmenia.beloved.page.customize.fragment;

import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.Event;

import kotlin.jvm.functions.Function0;

public final class AnimationCallbackListener implements AnimationState.AnimationStateListener {
    public final Function0 callback;

    public AnimationCallbackListener(Function0 callback) {
        this.callback = callback;
    }
    @Override
    public void start(AnimationState.TrackEntry entry) {
    }

    @Override
    public void interrupt(AnimationState.TrackEntry entry) {
    }

    @Override
    public void end(AnimationState.TrackEntry entry) {
    }

    @Override
    public void dispose(AnimationState.TrackEntry entry) {
    }

    @Override
    public void complete(AnimationState.TrackEntry entry) {
        Function0 callback = this.callback;
        // A null callback is allowed, because SpineFragment.playBaseAnimation attaches this
        // listener without one.
        if (callback != null) {
            callback.invoke();
        }

    }

    @Override
    public void event(AnimationState.TrackEntry entry, Event event) {
    }
}
