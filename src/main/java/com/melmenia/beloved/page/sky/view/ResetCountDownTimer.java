/*
 * Count-down timer that, on finishing, calls handleTrigger on the given SuiSuiSelectView with
 * index 1.
 */
package com.melmenia.beloved.page.sky.view;

import android.os.CountDownTimer;

public final class ResetCountDownTimer extends CountDownTimer {
    public final SuiSuiSelectView selectView;
    /**
     * Always 1, because the constructor has no parameter for it.
     */
    public final int targetIndex;

    public ResetCountDownTimer(SuiSuiSelectView suiSuiSelectView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.selectView = suiSuiSelectView;
        this.targetIndex = 1;
    }

    /**
     * Intermediate ticks do nothing.
     */
    @Override
    public final void onTick(long millisUntilFinished) {
    }

    @Override
    public final void onFinish() {
        this.selectView.handleTrigger(this.targetIndex);
    }
}
