/*
 * Routes link navigation inside the app's web view. A URL with the custom scheme is sent as a VIEW
 * intent limited to one package. Other non-http URLs go to whatever app can open them, and two
 * fixed https prefixes are swallowed. Remaining web links are passed to a callback held by the web
 * view. Every branch for a non-empty URL returns true, so the WebView never loads those links
 * itself. The request-based overload uses the framework default, which forwards to the string
 * overload.
 */
package com.melmenia.beloved.page.web;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.functions.Function1;

import kotlin.text.StringsKt;

public final class CommonWebViewClient extends WebViewClient {
    public final Context context;
    public final CommonWebView webView;

    public CommonWebViewClient(Context context, CommonWebView webView) {
        this.context = context;
        this.webView = webView;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        boolean handled;
        // Null or empty URLs get the framework's default decision.
        if (url == null || url.length() == 0) {
            return super.shouldOverrideUrlLoading(view, url);
        }
        try {
            Context context = this.context;
            // The prefix check is case-sensitive. setPackage limits the intent to a single
            // package, so no app chooser is involved.
            if (StringsKt.startsWith(url, "facialyoga", false)) {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(url));
                intent.setPackage("com.melmenia.beloved");
                context.startActivity(intent);
                return true;
            } else if (!StringsKt.startsWith(url, "http", false)) {
                Intent intent2 = new Intent("android.intent.action.VIEW");
                // NEW_TASK lets startActivity succeed even when the stored context is not an
                // Activity.
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent2.setData(Uri.parse(url));
                context.startActivity(intent2);
                return true;
            } else if (StringsKt.startsWith(url, "https://www.youtube.com/", false) || StringsKt.startsWith(url, "https://www.google.com/", false)) {
                return true;
            } else {
                // Ordinary web links go to the web view's callback; with no callback they are
                // dropped, because true is returned either way.
                handled = true;
                Function1 shouldOverrideUrlLoading = this.webView.getShouldOverrideUrlLoading();
                if (shouldOverrideUrlLoading == null) {
                    return handled;
                }
                shouldOverrideUrlLoading.invoke(url);
                return handled;
            }
        } catch (Exception e) {
            // startActivity throws when no app handles the intent, and that case falls back to the
            // same callback path as web links. For example, an unknown scheme with no handler
            // still reaches the callback.
            handled = true;
            Function1 shouldOverrideUrlLoading2 = this.webView.getShouldOverrideUrlLoading();
            if (shouldOverrideUrlLoading2 == null) {
                return handled;
            }
            shouldOverrideUrlLoading2.invoke(url);
            return handled;
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest webResourceRequest) {
        return super.shouldOverrideUrlLoading(view, webResourceRequest);
    }
}
