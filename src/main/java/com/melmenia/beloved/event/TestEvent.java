/*
 * LiveEventBus event carrying one non-null string; both the constructor and setTestStr check the
 * argument for null.
 */
package com.melmenia.beloved.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

import app.compat.NullChecks;

public final class TestEvent implements LiveEvent {
    private String testStr;

    public TestEvent(String testStr) {
        NullChecks.checkNotNullParameter(testStr, "testStr");
        this.testStr = testStr;
    }

    public final String getTestStr() {
        return this.testStr;
    }

    public final void setTestStr(String testStr) {
        // Same null check as the constructor, so getTestStr does not return null.
        NullChecks.checkNotNullParameter(testStr, "<set-?>");
        this.testStr = testStr;
    }
}
