/*
 * One Runnable class performs one of several FireActivity tasks, picked by the action code fixed
 * at construction, so callers can post a single type to views or handlers.
 */
package com.melmenia.beloved.page.fire.activity;

import app.compat.NullChecks;

import com.melmenia.beloved.page.common.viewmodel.ChatViewModel;
import com.melmenia.beloved.page.main.helper.CircularRevealAnimHelper;

public final class FireActivityRunnable implements Runnable {
    public final int action;
    public final FireActivity activity;

    @Override
    public final void run() {
        // 0 starts the fire, 1 leaves the scene and reports the chat event, 2 sets the activity's isTimeoutSent flag, and
        // any other value, including 3, scrolls the scroll view.
        switch (action) {
            case 0:
                FireActivityRunnable.this.activity.getStartFire().invoke();
                return;
            case 1:
                CircularRevealAnimHelper.setupExitCircularReveal(this.activity);
                ChatViewModel.Companion.sendNow(1, this.activity.getViewModel().getStepIndex(), 2, 2);
                return;
            case 2: {
                FireActivity.Companion companion = FireActivity.Companion;
                NullChecks.checkNotNullParameter(FireActivityRunnable.this.activity, "this$0");
                // Only sets the flag; code that reads isTimeoutSent sees true once this runnable
                // has run.
                FireActivityRunnable.this.activity.isTimeoutSent = true;
                return;
            }
            default:
                NullChecks.checkNotNullParameter(FireActivityRunnable.this.activity, "this$0");
                FireActivityRunnable.this.activity.getBinding().scrollView.fullScroll(130);
                return;
        }
    }

    public FireActivityRunnable(FireActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
