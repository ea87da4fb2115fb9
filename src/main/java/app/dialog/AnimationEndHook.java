/*
 * Animation listener that runs the callback's c() when the animation ends and then clears the
 * host's f flag.
 */
package app.dialog;

import android.view.animation.Animation;

public final class AnimationEndHook extends EmptyAnimationListener {
    public final com.alipay.sdk.m.a0.d_2 host;
    public final com.alipay.sdk.m.a0.e_2 callback;

    public AnimationEndHook(com.alipay.sdk.m.a0.d_2 host, com.alipay.sdk.m.a0.e_2 callback) {
        this.host = host;
        this.callback = callback;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.callback.c();
        // f is cleared only after c() returns.
        this.host.f = false;
    }
}
