/*
 * Job 7: token expiry. A stored user whose token the server no longer takes (logged out
 * elsewhere: user/info answers 410) starts the app: the user is cleared and the login screen opens
 * marked TokenOut.
 */
package com.melmenia.beloved.page.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.melmenia.beloved.AppHost;
import com.melmenia.beloved.config.AgreeProtocolPrefs;
import com.melmenia.beloved.page.login.manager.AccountManager;
import com.melmenia.beloved.page.login.model.UserInfoModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TokenOutLoginTest {

    @Test
    public void anExpiredTokenClearsTheUserAndOpensLogin() throws Exception {
        AppHost.backend();
        AgreeProtocolPrefs.setAgreeProtocol(true);
        UserInfoModel user = AppHost.signIn("13900000007");
        AppHost.post("user/logout", new JSONObject(), user.getToken());

        AppHost.start(AppHost.launcherIntent());
        Intent next = AppHost.awaitStarted(10_000);
        assertNotNull("user/info answered 410", next);
        assertEquals(LoginAccreditActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(LoginAccreditActivityFrom.TokenOut.getFrom(), next.getIntExtra("from", -1));
        assertNull(AccountManager.userInfo);
    }
}
