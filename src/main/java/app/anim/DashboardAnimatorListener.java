/*
 * Ends a DashboardView progress animation: the percent it ran to becomes the view's oldPercent, so
 * the next setProgress animates on from there.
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
