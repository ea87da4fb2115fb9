/*
 * One payment outcome as the pay screens pass it on (PayStateEvent): built from the result map the
 * Alipay SDK's PayTask.payV2 returns, or from an empty map that the WeChat paths then fill.
 * resultStatus "9000" means paid; memo is the SDK's text; code and message are set by the app's
 * own failure paths.
 */
package com.melmenia.beloved.page.pay.helper;

import java.util.Map;

public final class PayResult {
    public String resultStatus;
    public String memo;
    public String code;
    public String message;

    /** Reads resultStatus and memo from the SDK's map; a null map leaves every field null. */
    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        this.resultStatus = rawResult.get("resultStatus");
        this.memo = rawResult.get("memo");
    }
}
