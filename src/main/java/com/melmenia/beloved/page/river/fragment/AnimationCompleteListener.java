/*
 * Implements t_2 by forwarding only complete to the Function0 given at construction. The
 * methods a, b, dispose, event and start are empty, and a null callback makes complete do nothing.
 */
package com.melmenia.beloved.page.river.fragment;

import com.esotericsoftware.spine.t_2;

import kotlin.jvm.functions.Function0;

public final class AnimationCompleteListener implements t_2 {
    public final Function0 onComplete;

    public AnimationCompleteListener(Function0 noArgCallback) {
        this.onComplete = noArgCallback;
    }

    @Override
    public final void a() {

    }

    @Override
    public final void b() {

    }

    @Override
    public final void complete() {
        Function0 noArgCallback = this.onComplete;
        if (noArgCallback != null) {
            noArgCallback.invoke();
        }
    }

    @Override
    public final void dispose() {

    }

    @Override
    public final void event() {

    }

    @Override
    public final void start() {

    }
}
