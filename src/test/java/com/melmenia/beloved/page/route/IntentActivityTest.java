/*
 * Job 26: deep links. A facialyoga.main.target:// link resolves through the manifest to
 * IntentActivity. web?url=&title= opens the in-app web page; with need_login=1 and nobody signed
 * in the login opens first and the page follows the sign-in. home?tab= opens the home screen
 * carrying the tab it names.
 */
package com.melmenia.beloved.page.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.melmenia.beloved.AppHost;
import com.melmenia.beloved.page.login.manager.AccountManager;
import com.melmenia.beloved.page.main.activity.MainActivity;
import com.melmenia.beloved.page.web.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class IntentActivityTest {

    private static Intent link(String uri) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(view, 0);
        assertEquals(1, found.size());
        return view.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
    }

    @Test
    public void deepLinkOpensThePageOrHomeTabItNames() throws Exception {
        String page = AppHost.backend().baseUrl() + "files/feedback.html";
        String web = "facialyoga.main.target://web?url=" + URLEncoder.encode(page, StandardCharsets.UTF_8.name())
                + "&title=" + URLEncoder.encode("意见反馈", StandardCharsets.UTF_8.name());
        Intent toWeb = link(web);
        assertEquals(IntentActivity.class.getName(), toWeb.getComponent().getClassName());

        AppHost.start(toWeb);
        Intent opened = AppHost.nextStarted();
        assertEquals(WebActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(page, opened.getStringExtra("extra_url"));
        assertEquals("意见反馈", opened.getStringExtra("extra_title"));

        // need_login=1 with nobody signed in: the login first, the page once a user signs in
        AccountManager.INSTANCE.saveUserInfo(null);
        AppHost.idle(100);
        AppHost.start(link(web + "&need_login=1"));
        assertEquals("com.melmenia.beloved.page.login.activity.LoginAccreditActivity",
                AppHost.nextStarted().getComponent().getClassName());
        assertNull(AppHost.nextStarted());
        AppHost.signIn("13900000026");
        Intent after = AppHost.awaitStarted(5_000);
        assertNotNull("the page after the sign-in", after);
        assertEquals(WebActivity.class.getName(), after.getComponent().getClassName());
        assertEquals(page, after.getStringExtra("extra_url"));

        // home?tab= opens the home screen with the tab it names
        AppHost.start(link("facialyoga.main.target://home?tab=0"));
        Intent home = AppHost.nextStarted();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("0", home.getData().getQueryParameter("tab"));
    }
}
