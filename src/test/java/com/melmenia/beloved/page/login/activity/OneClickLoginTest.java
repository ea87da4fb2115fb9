/*
 * Job 5, one-click path, from the launch screen: 1 s after the login screen opens, the Getui stand-in's pre-login saves
 * the gyuid and shows the masked number; its login button with the agreement box unticked opens
 * AgreementDialog and logs nobody in; agreeing ticks the box and logs in with the SDK's token
 * (user/login, loginType oneClick), and the new user is routed on to the onboarding.
 */
package com.melmenia.beloved.page.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.melmenia.beloved.AppHost;
import com.melmenia.beloved.R;
import com.melmenia.beloved.config.AgreeProtocolPrefs;
import com.melmenia.beloved.page.login.dialog.AgreementDialog;
import com.melmenia.beloved.page.login.manager.AccountManager;
import com.melmenia.beloved.utils.preference.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OneClickLoginTest {
    private static final String ONBOARDING = "com.melmenia.beloved.page.customize.activity.QABeforeVideoActivity";

    @Test
    public void oneClickLoginWaitsForTheTerms() throws Exception {
        AppHost.backend();
        AgreeProtocolPrefs.setAgreeProtocol(true);
        AppHost.start(AppHost.launcherIntent());
        AppHost.idle(600);
        LoginAccreditActivity login = (LoginAccreditActivity) AppHost.start(AppHost.nextStarted()).get();
        AppHost.idle(1200); // the screen's pre-login, 1 s after it opens
        assertEquals("138****0000", login.getBinding().tvPhone.getText().toString());
        assertEquals("gyuid-13800000000", AppPreferences.INSTANCE.getGyuid());

        login.getBinding().tvBt.performClick();
        AgreementDialog agreement = AppHost.find(login, AgreementDialog.class);
        assertNotNull(agreement);
        assertNull("no login yet", AppHost.nextStarted());
        AppHost.idle(900);
        agreement.findViewById(R.id.btn_positive).performClick();
        Intent next = AppHost.awaitStarted(10_000);
        assertNotNull("one-click login routed on", next);
        assertEquals(ONBOARDING, next.getComponent().getClassName());
        assertEquals("13800000000", AccountManager.userInfo.getMobile());
    }
}
