/*
 * Job 25: the in-app web page. Opened with a page address (the backend stand-in's feedback page),
 * it loads the address with its placeholders filled in and, for nonavbar=1, without its title
 * bar; a page asking the "android" bridge object for the user gets the signed-in user back.
 */
package com.melmenia.beloved.page.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melmenia.beloved.AppHost;
import com.melmenia.beloved.page.login.model.UserInfoModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWebView;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @Test
    public void pageLoadsWithPlaceholdersFilledAndGetsTheUser() throws Exception {
        String base = AppHost.backend().baseUrl();
        UserInfoModel user = AppHost.signIn("13900000025");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();

        WebActivity.start(from, "意见反馈", base + "files/feedback.html?uid=[USERID]&pk=[PKNAME]&t=[T]&nonavbar=1");
        Intent open = AppHost.nextStarted();
        WebActivity web = (WebActivity) AppHost.start(open).get();
        ShadowWebView page = Shadows.shadowOf(web.getWebView());
        String loaded = page.getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(base + "files/feedback.html?uid=" + user.getUserId() + "&pk=com.melmenia.beloved&t="));
        assertTrue(loaded, loaded.matches(".*&t=\\d+&nonavbar=1"));
        assertEquals(View.GONE, web.getBinding().titleGroup.getVisibility());

        // as the page's script calls android.getUserInfo("onUser")
        WebViewJsBridge android = (WebViewJsBridge) page.getJavascriptInterface("android");
        android.getUserInfo("onUser");
        String script = page.getLastEvaluatedJavascript();
        assertTrue(script, script.startsWith("onUser('"));
        String encoded = script.substring("onUser('".length(), script.length() - 2);
        JSONObject answered = JSON.parseObject(new String(Base64.getDecoder().decode(encoded), StandardCharsets.UTF_8));
        assertEquals(user.getUserId(), answered.getString("userId"));
        assertEquals(user.getToken(), answered.getString("token"));
    }
}
