/*
 * Job 2: the launch screen's routing, 500 ms after it resumes. No stored agreement: the privacy
 * dialog. Agreement but no user: the login screen. Agreement and a stored user: user/info on the
 * backend, then qaStatus 1 (onboarding not done) routes on to the onboarding.
 */
package com.melmenia.beloved.page.launcher.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.melmenia.beloved.AppHost;
import com.melmenia.beloved.config.AgreeProtocolPrefs;
import com.melmenia.beloved.page.launcher.dialog.PrivacyAgreementDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    @Test
    public void routesByAgreementAndStoredUser() throws Exception {
        AppHost.backend();
        Intent launcher = AppHost.launcherIntent();
        assertEquals(LauncherActivity.class.getName(), launcher.getComponent().getClassName());

        Activity first = AppHost.start(launcher).get();
        assertNull("waits 500 ms", AppHost.find(first, PrivacyAgreementDialog.class));
        AppHost.idle(600);
        assertNotNull(AppHost.find(first, PrivacyAgreementDialog.class));
        assertNull(AppHost.nextStarted());

        AgreeProtocolPrefs.setAgreeProtocol(true);
        Activity second = AppHost.start(launcher).get();
        AppHost.idle(600);
        Intent login = AppHost.nextStarted();
        assertEquals("com.melmenia.beloved.page.login.activity.LoginAccreditActivity", login.getComponent().getClassName());
        assertEquals(0, login.getIntExtra("from", -1));
        assertTrue(second.isFinishing());

        AppHost.signIn("13900000001");
        AppHost.start(launcher);
        Intent next = AppHost.awaitStarted(10_000);
        assertNotNull("user/info answered", next);
        // a new user's qaStatus is 1 and the prologue video was not watched yet
        assertEquals("com.melmenia.beloved.page.customize.activity.QABeforeVideoActivity",
                next.getComponent().getClassName());
    }
}
