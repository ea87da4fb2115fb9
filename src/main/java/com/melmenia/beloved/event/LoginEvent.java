/*
 * LiveEventBus event with a single boolean flag, set in the constructor and replaceable through
 * setLog afterwards.
 */
package com.melmenia.beloved.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

public final class LoginEvent implements LiveEvent {
    private boolean isLog;

    public LoginEvent(boolean isLog) {
        this.isLog = isLog;
    }

    public final boolean isLog() {
        return this.isLog;
    }

    public final void setLog(boolean isLog) {
        this.isLog = isLog;
    }
}
