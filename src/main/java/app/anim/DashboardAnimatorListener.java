/*
 * End listener of DashboardView's progress animation: once the animation ends (or is cancelled,
 * which also ends it) the target percent becomes the start value of the next animation.
 */
package app.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.melmenia.beloved.page.record.views.DashboardView;

public final class DashboardAnimatorListener extends AnimatorListenerAdapter {
    public final DashboardView view;
    public final float percent;

    public DashboardAnimatorListener(DashboardView view, float percent) {
        this.view = view;
        this.percent = percent;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setOldPercent(percent);
    }
}
