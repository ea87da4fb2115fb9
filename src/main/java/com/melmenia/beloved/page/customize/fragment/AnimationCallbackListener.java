/*
 * Spine animation-state listener that reacts only to completion, where it runs an optional
 * no-argument callback; every other listener method deliberately does nothing.
 */
package com.melmenia.beloved.page.customize.fragment;

import com.esotericsoftware.spine.t_2;

import kotlin.jvm.functions.Function0;

public final class AnimationCallbackListener implements t_2 {
    public final Function0 callback;

    public AnimationCallbackListener(Function0 callback) {
        this.callback = callback;
    }
    @Override
    public void start() {
    }

    @Override
    public void a() {
    }

    @Override
    public void b() {
    }

    @Override
    public void dispose() {
    }

    @Override
    public void complete() {
        Function0 callback = this.callback;
        // A null callback is allowed, because SpineFragment.playBaseAnimation attaches this
        // listener without one.
        if (callback != null) {
            callback.invoke();
        }

    }

    @Override
    public void event() {
    }
}
