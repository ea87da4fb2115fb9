/*
 * Runnable that carries out one of two web-page requests on the hosting activity, chosen by mode:
 * 0 shows value as a toast, and any other mode shows or hides the activity's title bar.
 */
package com.melmenia.beloved.page.web;

import com.melmenia.core.utils.ext.ViewHelpers;
import android.app.Activity;

import app.compat.ToastUtils;

import com.melmenia.core.widget.StateBarLayout;

public final class WebActivityTask implements Runnable {
    public final Activity activity;
    public final int mode;
    public final String value;

    public WebActivityTask(Activity activity, String value, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.value = value;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        String value = this.value;
        Activity activity = this.activity;
        switch (mode) {
            case 0:
                // The toast is posted to the main handler, so this mode works even when the task
                // runs on another thread.
                com.blankj.utilcode.util.ThreadUtils.getMainHandler().post(() -> ToastUtils.show(value));
                return;
            default:
                // Only the exact string "1" hides the bar; any other value, including null, makes
                // it visible.
                boolean hide = "1".equals(value);
                // The cast requires the activity to be a WebActivity. The visibility change is not
                // posted, so this mode has to run on the main thread.
                StateBarLayout stateBarLayout = ((WebActivity) activity).getBinding().titleGroup;
                if (hide) {
                    ViewHelpers.gone(stateBarLayout);
                    return;
                } else {
                    ViewHelpers.visible(stateBarLayout);
                    return;
                }
        }
    }
}
