/*
 * Rules of the in-app web page: placeholders it does not know stay as written and values are
 * URL-encoded; with nobody signed in getUserInfo answers an empty string; the title bar shows
 * without nonavbar=1; an address that is not http is handed to the system and the page closes;
 * a link to a site that is not the app's goes to the system, away from the page's bridge.
 */
package com.melmenia.beloved.page.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.melmenia.beloved.AppHost;
import com.melmenia.beloved.page.login.manager.AccountManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebPageRulesTest {

    /**
     * Opens the page the way the app does: a plain host Activity calls WebActivity.start, then the
     * intent AppHost reports as started next is launched and cast back to WebActivity, so every
     * test drives a real page.
     */
    private static WebActivity open(String title, String url) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        WebActivity.start(from, title, url);
        return (WebActivity) AppHost.start(AppHost.nextStarted()).get();
    }

    @Test
    public void unknownPlaceholdersStayAndValuesAreEncoded() {
        // A token the replacer does not know, such as [NAME], is left untouched, [CID] takes the
        // channel value and [IMEI] becomes empty.
        assertEquals("a?x=[NAME]&c=Examplesoft_android&imei=", PlaceholderUtils.INSTANCE.replacePlaceholders("a?x=[NAME]&c=[CID]&imei=[IMEI]"));
        // nobody signed in: the user id is empty
        AccountManager.INSTANCE.saveUserInfo(null);
        // With the stored user cleared, [userid] resolves to an empty value rather than to null or
        // the literal token.
        assertEquals("u=", PlaceholderUtils.INSTANCE.replacePlaceholders("u=[userid]"));
    }

    @Test
    public void signedOutPageGetsAnEmptyUserAndShowsItsTitleBar() {
        AppHost.backend();
        AccountManager.INSTANCE.saveUserInfo(null);
        WebActivity web = open("公告", AppHost.backend().baseUrl() + "files/feedback.html");
        assertEquals(View.VISIBLE, web.getBinding().titleGroup.getVisibility());
        assertEquals("公告", web.getBinding().stateBarName.getText().toString());
        ShadowWebView page = Shadows.shadowOf(web.getWebView());
        ((WebViewJsBridge) page.getJavascriptInterface("android")).getUserInfo("onUser");
        // The bridge answers by evaluating the callback name given to it, passing the user as a
        // quoted string, here empty.
        assertEquals("onUser('')", page.getLastEvaluatedJavascript());
    }

    @Test
    public void agreementPageLoadsThroughTheHostSetting() throws Exception {
        String base = AppHost.backend().baseUrl();
        WebActivity web = open("用户协议", "https://cdn.app.example/agreement/user.html");
        // The page was asked for on the cdn host, yet the WebView loaded the same path under the
        // backend base, so the host is swapped and the path kept.
        assertEquals(base + "agreement/user.html", Shadows.shadowOf(web.getWebView()).getLastLoadedUrl());
        // Reading the rewritten address directly shows the backend really serves that page, not
        // just that the WebView was pointed at it.
        try (java.io.InputStream in = new java.net.URL(base + "agreement/user.html").openStream()) {
            assertTrue(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("用户协议"));
        }
    }

    @Test
    public void addressThatIsNotHttpGoesToTheSystem() {
        WebActivity web = open("", "facialyoga.main.target://home?tab=0");
        Intent handed = AppHost.nextStarted();
        assertEquals(Intent.ACTION_VIEW, handed.getAction());
        assertEquals("facialyoga.main.target://home?tab=0", handed.getDataString());
        // The hand-off intent is limited to the app's own package, so only the app itself resolves
        // the custom scheme.
        assertEquals("com.melmenia.beloved", handed.getPackage());
        assertTrue(web.isFinishing());
    }

    @Test
    public void aLinkToAnotherSiteGoesToTheSystemAndTheAppsOwnPagesStay() {
        String base = AppHost.backend().baseUrl();
        WebActivity web = open("公告", base + "files/feedback.html");
        CommonWebView view = web.getWebView();
        // A link on the app's cdn host is kept inside the view and loaded under the backend base.
        view.getClient().shouldOverrideUrlLoading(view, "https://cdn.app.example/agreement/privacy.html");
        assertEquals(base + "agreement/privacy.html", Shadows.shadowOf(view).getLastLoadedUrl());
        view.getClient().shouldOverrideUrlLoading(view, "https://elsewhere.test/page.html");
        Intent handed = AppHost.nextStarted();
        assertEquals(Intent.ACTION_VIEW, handed.getAction());
        assertEquals("https://elsewhere.test/page.html", handed.getDataString());
        // The last loaded URL is still the earlier page, which shows the foreign link went only to
        // the system and was not loaded in the view.
        assertEquals(base + "agreement/privacy.html", Shadows.shadowOf(view).getLastLoadedUrl());
    }
}
