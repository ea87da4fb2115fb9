/*
 * A Runnable that hands its stored context, target and argument array to AnalyticsTracker.resolve
 * when it runs. It stores the returned value in the static field AnalyticsTracker.result.
 */
package com.melmenia.core.utils;

import android.content.Context;

import app.analytics.AnalyticsTracker;

import com.melmenia.core.BaseApp;

public final class ContextTask implements Runnable {

    public final int kind;
    public final Object[] args;
    public final Object target;
    public final Context context;

    public ContextTask(BaseApp context, Object target, Object[] args, int kind) {
        this.kind = kind;
        this.context = context;
        this.target = target;
        this.args = args;
    }

    @Override
    public final void run() {
        Context context;
        Object target;
        Object[] args;
        dispatch:
        {
            int kind = this.kind;
            args = this.args;
            target = this.target;
            context = this.context;
            // Every kind (0, 1 or any other) ends in the same resolve call. The label only decides
            // which of two identical call sites runs.
            switch (kind) {
                case 0:
                default:
                    break dispatch;
                case 1:
            }

            // Because result is static, each run overwrites the value left by any earlier task.
            AnalyticsTracker.result = AnalyticsTracker.resolve(context, target, args);
            return;
        }
        AnalyticsTracker.result = AnalyticsTracker.resolve(context, target, args);
    }
}
