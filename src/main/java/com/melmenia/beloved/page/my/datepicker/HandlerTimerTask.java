/*
 * TimerTask that forwards each timer tick to a Handler as an empty message, so the work moves from
 * the Timer thread to the Handler's thread.
 */
package com.melmenia.beloved.page.my.datepicker;

import android.os.Handler;


import app.compat.NullChecks;

import java.util.TimerTask;

public final class HandlerTimerTask extends TimerTask {
    public final Handler handler;

    public HandlerTimerTask(Handler handler) {
        NullChecks.checkNotNullParameter(handler, "handler");
        this.handler = handler;
    }

    @Override
    public final void run() {
        Handler handler2 = this.handler;
        // obtainMessage gives a message with what 0 and no payload, so the handler receives
        // identical messages on every tick.
        handler2.sendMessage(handler2.obtainMessage());
    }
}
