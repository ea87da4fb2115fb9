/*
 * Receives WeChat SDK callbacks in an activity. On create and on each new intent, the intent goes
 * to an IWXAPI, which calls onReq or onResp on this activity. onResp turns a pay response into a
 * PayResult and posts it as a PayStateEvent, as SDKPayActivity does; the activity closes after
 * every response type.
 */
package com.melmenia.beloved.page.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.melmenia.beloved.page.pay.helper.PayResult;

import eventbus.EventBus;
import kotlin.collections.MapsKt;

public final class WechatPayActivity extends Activity implements IWXAPIEventHandler {
    public IWXAPI api;

    @Override
    public final void onReq(BaseReq baseReq) {
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The API is created with a null app id; if creation returns null, the launching intent is
        // not handled.
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, null);
        this.api = iwxapi;
        if (iwxapi != null) {
            iwxapi.handleIntent(getIntent(), this);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent before it is handled.
        setIntent(intent);
        IWXAPI iwxapi = this.api;
        iwxapi.handleIntent(intent, this);
    }

    @Override
    public final void onResp(BaseResp baseResp) {
        // Type 5 is a WeChat pay response
        if (baseResp.getType() == 5) {
            PayResult payResult = new PayResult(MapsKt.emptyMap());
            payResult.memo = baseResp.errStr;
            int i = baseResp.errCode;
            // Success code 0 becomes "9000"; any other code is kept as its text, so -2 becomes
            // "-2".
            payResult.resultStatus = i == 0 ? "9000" : String.valueOf(i);
            PayStateEvent payStateEvent = new PayStateEvent();
            payStateEvent.setResult(payResult);
            EventBus.get(PayStateEvent.class.getName()).post(payStateEvent);
        }
        finish();
    }
}
