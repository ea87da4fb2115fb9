/*
 * Job 22: About us, as the left drawer opens it: the user agreement and privacy policy rows open
 * the in-app web page, and textView3 opens the developer test screen.
 */
package com.melmenia.beloved.page.setting.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.melmenia.beloved.AppHost;
import com.melmenia.beloved.R;
import com.melmenia.beloved.page.main.dialog.LeftDrawerDialog;
import com.melmenia.beloved.page.test.activity.TestActivity;
import com.melmenia.beloved.page.web.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {

    @Test
    public void agreementsOpenTheWebPageAndTextView3TheTestScreen() throws Exception {
        Activity home = AppHost.start(AppHost.launchSignedIn("13900000022")).get();
        AppHost.idle(1000);
        home.findViewById(R.id.iv_setting).performClick();
        AppHost.idle(900);
        Activity about = AppHost.start(tap(AppHost.find(home, LeftDrawerDialog.class).findViewById(R.id.tv_about_us))).get();
        assertEquals(AboutUsActivity.class, about.getClass());

        Intent user = tap(about.findViewById(R.id.ll_user_agreement));
        assertEquals(WebActivity.class.getName(), user.getComponent().getClassName());
        assertEquals("用户协议", user.getStringExtra("extra_title"));
        Intent privacy = tap(about.findViewById(R.id.ll_privacy_agreement));
        assertEquals("隐私政策", privacy.getStringExtra("extra_title"));
        assertEquals(TestActivity.class.getName(), tap(about.findViewById(R.id.textView3)).getComponent().getClassName());
    }

    /** Taps a view (clicks are held for 800 ms after each); the activity it starts. */
    private static Intent tap(android.view.View view) {
        view.performClick();
        AppHost.idle(900);
        return AppHost.nextStarted();
    }
}
