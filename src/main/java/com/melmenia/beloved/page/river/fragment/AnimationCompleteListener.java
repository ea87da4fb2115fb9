/*
 * Implements t_2 by forwarding only complete to the Function0 given at construction. The
 * methods a, b, dispose, event and start are empty, and a null callback makes complete do nothing.
 */
package com.melmenia.beloved.page.river.fragment;

import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.Event;

import kotlin.jvm.functions.Function0;

public final class AnimationCompleteListener implements AnimationState.AnimationStateListener {
    public final Function0 onComplete;

    public AnimationCompleteListener(Function0 noArgCallback) {
        this.onComplete = noArgCallback;
    }

    @Override
    public final void interrupt(AnimationState.TrackEntry entry) {

    }

    @Override
    public final void end(AnimationState.TrackEntry entry) {

    }

    @Override
    public final void complete(AnimationState.TrackEntry entry) {
        Function0 noArgCallback = this.onComplete;
        if (noArgCallback != null) {
            noArgCallback.invoke();
        }
    }

    @Override
    public final void dispose(AnimationState.TrackEntry entry) {

    }

    @Override
    public final void event(AnimationState.TrackEntry entry, Event event) {

    }

    @Override
    public final void start(AnimationState.TrackEntry entry) {

    }
}
