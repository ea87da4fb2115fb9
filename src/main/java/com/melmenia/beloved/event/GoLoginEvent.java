/*
 * LiveEventBus event holding one mutable boolean flag, given at construction and changeable later
 * through setLog.
 */
package com.melmenia.beloved.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

public final class GoLoginEvent implements LiveEvent {
    private boolean isLog;

    public GoLoginEvent(boolean isLog) {
        this.isLog = isLog;
    }

    public final boolean isLog() {
        return this.isLog;
    }

    public final void setLog(boolean isLog) {
        this.isLog = isLog;
    }
}
