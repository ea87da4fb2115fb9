/*
 * Animation listener that removes the callback view from its host once the animation finishes. It
 * then passes the tag to host.j.b and clears the host's f flag.
 */
package app.dialog;

import android.view.animation.Animation;

public final class RemoveViewAnimListener extends EmptyAnimationListener {
    public final com.alipay.sdk.m.a0.d_2 host;
    public final com.alipay.sdk.m.a0.e_2 callback;
    public final String tag;

    public RemoveViewAnimListener(com.alipay.sdk.m.a0.d_2 host, com.alipay.sdk.m.a0.e_2 callback, String tag) {
        this.host = host;
        this.callback = callback;
        this.tag = tag;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.host.removeView(this.callback);
        // This runs after removeView, so the tag is handed over only once the view is gone.
        this.host.j.b(this.tag);
        this.host.f = false;
    }
}
