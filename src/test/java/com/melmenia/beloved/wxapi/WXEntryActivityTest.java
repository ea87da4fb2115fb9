/*
 * Job 6: WeChat login. From the launch screen to the login screen, whose WeChat button (with the
 * agreement ticked) sends WeChat a SendAuth.Req through the app's IWXAPI; WeChat hands its answer
 * (SendAuth.Resp with a code) back to WXEntryActivity as an intent in the WeChat SDK's own form.
 * The screen exchanges the code at the oauth stand-in (access_token, refresh_token, userinfo), logs
 * in with loginType wechat (threeId, avatar, NickName) and closes; the login screen then routes the
 * new user on to the onboarding.
 */
package com.melmenia.beloved.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.lang.reflect.Proxy;

import com.melmenia.beloved.App;
import com.melmenia.beloved.AppHost;
import com.melmenia.beloved.R;
import com.melmenia.beloved.config.AgreeProtocolPrefs;
import com.melmenia.beloved.init.AppSdkInitializer;
import com.melmenia.beloved.page.login.activity.LoginAccreditActivity;
import com.melmenia.beloved.page.login.manager.AccountManager;
import com.melmenia.beloved.page.login.model.UserInfoModel;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    @Test
    public void theWeChatButtonSignsTheUserIn() throws Exception {
        AppHost.backend();
        AgreeProtocolPrefs.setAgreeProtocol(true);
        AppSdkInitializer.initSdks(); // as App.onCreate does with the agreement stored
        AppHost.start(AppHost.launcherIntent());
        LoginAccreditActivity login = (LoginAccreditActivity) AppHost.start(AppHost.awaitStarted(10_000)).get();
        IWXAPI wechat = App.instance2.wxApi;
        BaseReq[] sent = new BaseReq[1];
        App.instance2.wxApi = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                (proxy, method, args) -> method.getName().equals("sendReq") ? (sent[0] = (BaseReq) args[0]) != null : method.invoke(wechat, args));

        View button = login.findViewById(R.id.tv_wx_login);
        AppHost.tap(button);
        assertNull("the agreement is not ticked", sent[0]);
        login.getBinding().rbAgreement.setChecked(true);
        AppHost.tap(button);
        SendAuth.Req req = (SendAuth.Req) sent[0];
        assertEquals("snsapi_userinfo", req.scope);

        App.instance2.wxApi = wechat;
        SendAuth.Resp answer = new SendAuth.Resp();
        answer.code = "c0de5566";
        answer.state = req.state;
        Activity entry = AppHost.start(AppHost.fromWeChat(WXEntryActivity.class, answer)).get();
        Intent next = AppHost.awaitStarted(10_000);
        UserInfoModel user = AccountManager.userInfo;
        assertEquals("wx_c0de5566", user.getThreeId());
        assertEquals("微信用户5566", user.getNickName());
        assertTrue(user.getToken().startsWith("tk-"));
        assertTrue(entry.isFinishing());
        assertEquals("com.melmenia.beloved.page.customize.activity.QABeforeVideoActivity", next.getComponent().getClassName());
        assertTrue(login.isFinishing());
    }
}
