/*
 * Count-down timer that, when it runs out, fades out the list of the given SuiSuiSelectView and
 * then notifies that view's optional count-end callback.
 */
package com.melmenia.beloved.page.sky.view;

import android.os.CountDownTimer;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.melmenia.beloved.utils.ViewExtKt;
import com.melmenia.beloved.utils.PictureImageEngine;

public final class AutoHideTimer extends CountDownTimer {
    public final SuiSuiSelectView selectView;

    public AutoHideTimer(SuiSuiSelectView suiSuiSelectView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.selectView = suiSuiSelectView;
    }

    /**
     * Intermediate ticks are ignored; only the end of the countdown does anything.
     */
    @Override
    public final void onTick(long millisUntilFinished) {
    }

    @Override
    public final void onFinish() {
        // The RecyclerView comes from the select view's binding through the static accessor
        // bindingOf.
        RecyclerView recyclerView = SuiSuiSelectView.bindingOf(this.selectView).rlv;
        // fade the list out over one second, then hide it
        PictureImageEngine.animateAlphaNoDelay(recyclerView, 1000L, new float[]{1.0f, 0.0f}, () -> {
            ViewExtKt.hide(recyclerView);
            return Unit.INSTANCE;
        });
        // The callback is optional. When it is set, it is called with 0 right after the fade
        // starts, without waiting for the fade to finish.
        Function1 onTenCountEnd = this.selectView.getOnTenCountEnd();
        if (onTenCountEnd != null) {
            onTenCountEnd.invoke(0);
        }
    }
}
