/*
 * Shows the outcome of a WeChat payment once WeChat returns to this app. The launch intent, and
 * any later relaunch intent, is handed to the shared IWXAPI, which calls back onReq or onResp.
 * onResp shows a toast and closes the screen.
 */
package com.melmenia.beloved.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.melmenia.beloved.App;
import com.melmenia.core.BaseActivity;

import app.compat.NullChecks;
import app.compat.ToastUtils;

public final class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The API is the app's (App.wxApi, set when the SDKs start). If it is unset, the intent is
        // ignored and the activity stays open, because finish is only reached through onResp.
        IWXAPI wxApi = App.instance2.wxApi;
        if (wxApi != null) {
            wxApi.handleIntent(this.getIntent(), this);
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        NullChecks.checkNotNull(baseResp);
        // Only pay responses are handled, and any other type leaves the activity open. ERR_OK and
        // ERR_USER_CANCEL get their own messages, and every other code is reported as a failure.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                ToastUtils.show("支付成功");
            } else if (baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                ToastUtils.show("支付取消");
            } else {
                ToastUtils.show("支付失败");
            }
            finish();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        NullChecks.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        // setIntent keeps getIntent() pointing at the newest intent rather than the one that first
        // launched the activity.
        setIntent(intent);
        IWXAPI wxApi = App.instance2.wxApi;
        if (wxApi != null) {
            wxApi.handleIntent(intent, this);
        }
    }
}
