/*
 * End of the exit circular reveal (CircularRevealAnimHelper.setupExitCircularReveal): once the
 * circle has shrunk to nothing the content stays hidden, and the helper's callback runs.
 */
package anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class CircularRevealAnimListener extends AnimatorListenerAdapter {
    public final View view;
    public final Function0 onEnd;

    public CircularRevealAnimListener(View view, Function0 onEnd) {
        this.view = view;
        this.onEnd = onEnd;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setVisibility(View.INVISIBLE);
        onEnd.invoke();
    }
}
