/*
 * Job 6: WeChat login. WeChat hands its sign-in answer (SendAuth.Resp with a code) back to
 * WXEntryActivity as an intent in the WeChat SDK's own form; through the app's IWXAPI (set when
 * the SDKs start) the screen exchanges the code at the oauth stand-in (access_token,
 * refresh_token, userinfo), logs in with loginType wechat (threeId, avatar, NickName) and closes.
 */
package com.melmenia.beloved.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.melmenia.beloved.AppHost;
import com.melmenia.beloved.config.AgreeProtocolPrefs;
import com.melmenia.beloved.init.AppSdkInitializer;
import com.melmenia.beloved.page.login.manager.AccountManager;
import com.melmenia.beloved.page.login.model.UserInfoModel;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    @Test
    public void aWeChatCodeSignsTheUserIn() throws Exception {
        AppHost.startProviders();
        AppHost.backend();
        AgreeProtocolPrefs.setAgreeProtocol(true);
        AppSdkInitializer.initSdks();

        Activity entry = AppHost.start(fromWeChat("c0de5566")).get();
        AppHost.idleUntil(() -> AccountManager.userInfo != null, 10_000);
        UserInfoModel user = AccountManager.userInfo;
        assertEquals("wx_c0de5566", user.getThreeId());
        assertEquals("微信用户5566", user.getNickName());
        assertTrue(user.getToken().startsWith("tk-"));
        assertTrue(entry.isFinishing());
    }

    /** A sign-in answer as WeChat sends it back to the app. */
    private static Intent fromWeChat(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = code;
        resp.state = "login";
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp";
        int sdkVersion = 0x27000D41;
        String wechat = "com.tencent.mm";
        return new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", wechat)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdkVersion, wechat))
                .putExtra("_wxapi_command_type", resp.getType());
    }
}
