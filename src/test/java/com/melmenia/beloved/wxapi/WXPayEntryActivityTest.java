/*
 * Job 30: WeChat hands a pay response back as an intent (the WeChat SDK's own form: token, content,
 * checksum, command type and the PayResp bundle). WXPayEntryActivity, through the app's IWXAPI
 * (set when the SDKs start), shows 支付成功 / 支付取消 / 支付失败 for ERR_OK / ERR_USER_CANCEL /
 * any other code and closes; WechatPayActivity closes on the response too.
 */
package com.melmenia.beloved.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.melmenia.beloved.AppHost;
import com.melmenia.beloved.init.AppSdkInitializer;
import com.melmenia.beloved.page.pay.WechatPayActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    @Test
    public void payResponsesMapToTheirMessages() {
        AppSdkInitializer.initSdks();
        String[][] cases = {{"0", "支付成功"}, {"-2", "支付取消"}, {"-1", "支付失败"}};
        for (String[] c : cases) {
            Activity entry = AppHost.start(fromWeChat(WXPayEntryActivity.class, Integer.parseInt(c[0]))).get();
            AppHost.idle(100);
            assertEquals(c[1], toastText());
            assertTrue(entry.isFinishing());
        }
        // not from WeChat (no token): nothing handled, the screen stays
        Activity plain = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class)).get();
        assertFalse(plain.isFinishing());

        Activity wechatPay = AppHost.start(fromWeChat(WechatPayActivity.class, BaseResp.ErrCode.ERR_USER_CANCEL)).get();
        assertTrue(wechatPay.isFinishing());
    }

    /** utilcode's toasts carry their text in a view of their own (android:id/message), not in setText. */
    private static String toastText() {
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        return message.getText().toString();
    }

    /** A pay response as WeChat sends it back to the app. */
    private static Intent fromWeChat(Class<? extends Activity> target, int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.prepayId = "wx_prepay_standin";
        return AppHost.fromWeChat(target, resp);
    }
}
