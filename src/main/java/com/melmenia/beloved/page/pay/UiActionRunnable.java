/*
 * Packs a deferred UI call into one Runnable. The constructor fixes a target and an action id; run
 * casts the target to the type that id expects and calls the matching screen or widget method.
 */
package com.melmenia.beloved.page.pay;

import android.widget.Toast;

import com.blankj.utilcode.util.ScreenUtils;

import com.melmenia.beloved.databinding.ActivityTreeBinding;
import com.melmenia.beloved.databinding.DialogTimeSelectBinding;
import com.melmenia.beloved.page.sky.activity.SkyActivity;
import com.melmenia.beloved.page.sky.activity.SkyInitTask;
import com.melmenia.beloved.page.sky.dialog.TimeSelectDialog;
import com.melmenia.beloved.page.treehouse.activity.TreeHouseActivity;
import com.melmenia.beloved.page.treehouse.activity.TreeHouseSpineTask;
import com.melmenia.beloved.widget.TitleBarLayout;
import com.melmenia.beloved.widget.TitleBarLayoutImage;

/** Runs one of several UI actions on the target, chosen by the action id. */
public final class UiActionRunnable implements Runnable {
    public final  Object target;
    public final int actionId;

    public UiActionRunnable(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void run() {
        // The target must match its id, or run throws ClassCastException, for example id 3 with a
        // non-ActivityTreeBinding target.
        int i = this.actionId;
        if (i == 0) {
            SDKPayActivity activity = (SDKPayActivity) this.target;
            int noRequest = SDKPayActivity.NO_REQUEST;
            // Id 0 shows a payment-failure toast through the application context.
            Toast.makeText(activity.getApplicationContext(), "支付失败", 1).show();
        } else if (i == 1) {
            SkyInitTask.playIntroAnimation((SkyActivity) this.target);
        } else if (i == 2) {
            DialogTimeSelectBinding this_apply = (DialogTimeSelectBinding) this.target;
            int defaultPosition = TimeSelectDialog.DEFAULT_POSITION;
            // Id 2 calls c on the binding's calendarView.
            this_apply.calendarView.c();
        } else if (i == 3) {
            ActivityTreeBinding it = (ActivityTreeBinding) this.target;
            // TreeActivity's posted setup: a hole at half the screen width and a third of its
            // height with radius 0, then animated with an empty end callback.
            it.imageViewTop.centerX = ScreenUtils.getScreenWidth() / 2;
            it.imageViewTop.centerY = ScreenUtils.getScreenHeight() / 3;
            it.imageViewTop.radius = 0f;
            it.imageViewTop.invalidate();
            it.imageViewTop.animateHole(() -> kotlin.Unit.INSTANCE);
        } else if (i == 4) {
            TreeHouseSpineTask.playIntroAnimation((TreeHouseActivity) this.target);
        } else if (i != 5) {
            ((TitleBarLayoutImage) this.target).initView();
        } else {
            ((TitleBarLayout) this.target).initView();
        }
    }
}
