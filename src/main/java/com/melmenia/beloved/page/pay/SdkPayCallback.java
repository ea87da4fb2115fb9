/*
 * Holds an SDKPayActivity and an integer id behind the PayCallback type; both are fixed by the
 * constructor.
 */
package com.melmenia.beloved.page.pay;

import com.melmenia.beloved.page.pay.helper.PayCallback;

public final class SdkPayCallback implements PayCallback {
    public final int callbackId;
    public final SDKPayActivity activity;

    public SdkPayCallback(SDKPayActivity sDKPayActivity, int callbackId) {
        this.callbackId = callbackId;
        this.activity = sDKPayActivity;
    }
}
