/*
 * Carries one payment request and its PayResult as a LiveEvent for LiveEventBus; both fields start
 * null and only the setters fill them, so receivers may find either missing.
 */
package com.melmenia.beloved.page.pay;

import com.jeremyliao.liveeventbus.core.LiveEvent;
import com.melmenia.beloved.page.pay.helper.PayResult;

public final class PayStateEvent implements LiveEvent{
    private YLPayRequest request;
    private PayResult result;

    public final YLPayRequest getRequest() {
        return this.request;
    }

    public final void setRequest(YLPayRequest yLPayRequest) {
        this.request = yLPayRequest;
    }

    public final PayResult getResult() {
        return this.result;
    }

    public final void setResult(PayResult payResult) {
        this.result = payResult;
    }
}
