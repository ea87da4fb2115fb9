/*
 * Implements t_2 by forwarding only complete to the NoArgCallback given at construction. The
 * methods a, b, dispose, event and start are empty, and a null callback makes complete do nothing.
 */
package com.melmenia.beloved.page.river.fragment;

import com.esotericsoftware.spine.t_2;

import app.callback.NoArgCallback;

public final class AnimationCompleteListener implements t_2 {
    public final NoArgCallback onComplete;

    public AnimationCompleteListener(NoArgCallback noArgCallback) {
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
        NoArgCallback noArgCallback = this.onComplete;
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
