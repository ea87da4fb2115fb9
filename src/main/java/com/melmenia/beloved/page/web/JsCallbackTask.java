/*
 * Runnable that answers a JavaScript callback in the bridge's web view, chosen by mode: 0 returns
 * the status bar height, and any other mode returns the logged-in user's info. The reply is the
 * call text callbackName('value') passed to runJavascript, so callbackName must name a function
 * the page can call.
 */
package com.melmenia.beloved.page.web;

import com.alibaba.fastjson.JSON;

import com.melmenia.beloved.page.login.manager.AccountManager;

import com.blankj.utilcode.util.BarUtils;

import kotlin.text.Charsets;

import java.util.Arrays;
import java.util.Base64;

public final class JsCallbackTask implements Runnable {
    public final String callbackName;
    public final WebViewJsBridge bridge;
    public final int mode;

    public JsCallbackTask(String callbackName, WebViewJsBridge bridge, int mode) {
        this.mode = mode;
        this.callbackName = callbackName;
        this.bridge = bridge;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        String callbackName = this.callbackName;
        WebViewJsBridge bridge = this.bridge;
        switch (mode) {
            case 0:
                // For example, callback onBar with a 72px status bar produces onBar('72'), so the
                // height arrives in JavaScript as a string.
                String format = String.format("%s('%s')", Arrays.copyOf(new Object[]{callbackName, Integer.valueOf(BarUtils.getStatusBarHeight())}, 2));
                bridge.getWebView().runJavascript(format);
                return;
            default:
                AccountManager accountManager = AccountManager.INSTANCE;
                if (accountManager.isLoggedIn()) {
                    // User info is turned into JSON, then UTF-8 bytes, then Base64. Base64
                    // contains no quote characters, so the value cannot end the single-quoted
                    // literal early, and the page must decode it.
                    String userInfoJson = JSON.toJSONString(AccountManager.userInfo);
                    byte[] bytes = userInfoJson.getBytes(Charsets.UTF_8);
                    String encoded = Base64.getEncoder().encodeToString(bytes);
                    String format2 = String.format("%s('%s')", Arrays.copyOf(new Object[]{callbackName, encoded}, 2));
                    bridge.getWebView().runJavascript(format2);
                    return;
                }
                // When no one is logged in, the callback still fires with an empty string, which
                // lets the page tell the two states apart.
                String format3 = String.format("%s('%s')", Arrays.copyOf(new Object[]{callbackName, ""}, 2));
                bridge.getWebView().runJavascript(format3);
                return;
        }
    }
}
