/*
 * Job 20: the left drawer, from the settings icon of the home screen: the signed-in user's UID,
 * and its About, feedback (the web page with the user's token) and Account and safety entries.
 */
package com.melmenia.beloved.page.main.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.melmenia.beloved.AppHost;
import com.melmenia.beloved.R;
import com.melmenia.beloved.page.login.manager.AccountManager;
import com.melmenia.beloved.page.login.model.UserInfoModel;
import com.melmenia.beloved.page.setting.activity.AboutUsActivity;
import com.melmenia.beloved.page.setting.activity.AccountAndSafeActivity;
import com.melmenia.beloved.page.web.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LeftDrawerDialogTest {

    @Test
    public void showsTheUserAndOpensItsPages() throws Exception {
        Activity home = AppHost.start(AppHost.launchSignedIn("13900000020")).get();
        UserInfoModel user = AccountManager.userInfo;
        AppHost.idle(1000);

        home.findViewById(R.id.iv_setting).performClick();
        AppHost.idle(900);
        LeftDrawerDialog drawer = AppHost.find(home, LeftDrawerDialog.class);
        assertNotNull("the drawer opens", drawer);
        assertEquals("UID:" + user.getId(), ((TextView) drawer.findViewById(R.id.tv_uid)).getText().toString());

        assertEquals(AboutUsActivity.class.getName(), tap(drawer, R.id.tv_about_us).getComponent().getClassName());
        Intent feedback = tap(drawer, R.id.tv_feedback_us);
        assertEquals(WebActivity.class.getName(), feedback.getComponent().getClassName());
        assertEquals("用户反馈", feedback.getStringExtra("extra_title"));
        assertTrue(feedback.getStringExtra("extra_url").contains("token=" + user.getToken() + "&channel="));
        assertEquals(AccountAndSafeActivity.class.getName(), tap(drawer, R.id.tv_safe_account).getComponent().getClassName());
    }

    /** Taps an entry (clicks are held for 800 ms after each); the activity it starts. */
    private static Intent tap(LeftDrawerDialog drawer, int id) {
        drawer.findViewById(id).performClick();
        AppHost.idle(900);
        return AppHost.nextStarted();
    }
}
