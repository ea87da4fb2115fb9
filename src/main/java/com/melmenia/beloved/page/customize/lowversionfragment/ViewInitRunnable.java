/*
 * A single Runnable that carries one of three deferred view-setup jobs, chosen by mode, with two
 * untyped arguments whose real types depend on the mode. Mode 0 hands a QASixLowFragment and a
 * QaSelectionResult to a result handler. Mode 1 positions the hole on the QA-one overlay image,
 * schedules a guide step and hooks the overlay's animation listener. Any other mode fades out the
 * QA-six background. The casts in run are unchecked, so a caller that pairs the wrong mode with
 * the wrong argument order gets a ClassCastException.
 */
package com.melmenia.beloved.page.customize.lowversionfragment;

import android.widget.ImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.melmenia.beloved.databinding.FragmentQaOneLowBinding;
import com.melmenia.beloved.databinding.FragmentQaSixLowBinding;
import com.melmenia.beloved.page.customize.vm.QaSelectionResult;
import com.melmenia.beloved.utils.PictureImageEngine;
import com.melmenia.beloved.utils.view.HtHoleImageView;

public final class ViewInitRunnable implements Runnable {
    public final int mode;
    public final Object firstArg;
    public final Object secondArg;

    public ViewInitRunnable(int mode, Object firstArg, Object secondArg) {
        this.mode = mode;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Always mode 2, which reaches the default branch. The binding is stored in secondArg and the
     * fragment in firstArg, the reverse of the order mode 1 expects.
     */
    public ViewInitRunnable(FragmentQaSixLowBinding secondArg, QASixLowFragment firstArg) {
        this.mode = 2;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Object firstArg = this.firstArg;
        Object secondArg = this.secondArg;
        switch (mode) {
            case 0:
                new QALowSceneCallback(1, firstArg, ((QASixLowFragment) firstArg).getBinding())
                        .onLoaded((QaSelectionResult) secondArg);
                return;
            case 1: {
                FragmentQaOneLowBinding binding = (FragmentQaOneLowBinding) firstArg;
                QAOneLowFragment fragment = (QAOneLowFragment) secondArg;
                // The hole is centred horizontally, a third of the way down. For example, a 1080
                // by 2400 screen gives 540 by 800; integer division drops any remainder.
                int holeX = ScreenUtils.getScreenWidth() / 2;
                int holeY = ScreenUtils.getScreenHeight() / 3;
                HtHoleImageView imageViewTop = binding.imageViewTop;
                imageViewTop.centerX = holeX;
                imageViewTop.centerY = holeY;
                imageViewTop.radius = 0.0F;
                imageViewTop.invalidate();
                // The guide step runs half a second after this setup, on the tvGuide view's
                // handler.
                binding.tvGuide.postDelayed(new androidx.constraintlayout.helper.widget.a(binding, 25), 500L);
                binding.imageViewTop.animateHole(new SlideAnimAction(binding, fragment));
                return;
            }
            default: {
                FragmentQaSixLowBinding binding = (FragmentQaSixLowBinding) secondArg;
                QASixLowFragment fragment = (QASixLowFragment) firstArg;
                ImageView bg = binding.bg;
                // Fade the background out over two seconds
                PictureImageEngine.animateAlphaNoDelay(bg, 2000L, new float[]{1.0F, 0.0F},
                        new SixIntroAnimAction(binding, fragment));
                return;
            }
        }
    }
}
