/*
 * The app's Alipay payment runnable; the minifier kept it under this name. LoginPayCallback starts
 * it on a thread of its own, since PayTask.payV2 blocks until Alipay (app or H5 page) answers; the
 * SDK's result map becomes a PayResult for the pay screen that the callback belongs to.
 */
package com.chuckerteam.chucker.internal.support;

import com.alipay.sdk.app.PayTask;
import com.melmenia.beloved.page.pay.SDKPayActivity;
import com.melmenia.beloved.page.pay.SdkPayCallback;
import com.melmenia.beloved.page.pay.helper.PayResult;

import java.util.Map;

public final class p_2 implements Runnable {
    public final SDKPayActivity activity;
    public final SdkPayCallback callback;
    public final String payToken;

    public p_2(SDKPayActivity activity, SdkPayCallback callback, String payToken) {
        this.activity = activity;
        this.callback = callback;
        this.payToken = payToken;
    }

    @Override
    public final void run() {
        Map<String, String> raw = new PayTask(activity).payV2(payToken, true);
        callback.activity.notifyPayResult(new PayResult(raw));
    }
}
