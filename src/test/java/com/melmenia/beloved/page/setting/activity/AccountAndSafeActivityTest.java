/*
 * Job 23: logout and deregister from the account screen (opened from the left drawer). "退出登录"
 * logs out on the server (user/logout: the token stops working), clears the stored user and
 * opens the login screen marked LoginOut; the cancellation row's LoginOffDialog, "仍要注销",
 * deregisters (user/logoff: its tokens stop working), clears the stores and opens login marked
 * LoginOff.
 */
package com.melmenia.beloved.page.setting.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.melmenia.beloved.AppHost;
import com.melmenia.beloved.R;
import com.melmenia.beloved.page.login.activity.LoginAccreditActivity;
import com.melmenia.beloved.page.login.activity.LoginAccreditActivityFrom;
import com.melmenia.beloved.page.login.manager.AccountManager;
import com.melmenia.beloved.page.login.model.UserInfoModel;
import com.melmenia.beloved.page.setting.dialog.LoginOffDialog;
import com.melmenia.core.utils.KvStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AccountAndSafeActivityTest {

    /**
     * The account screen is opened twice, once for each of two users: the first to log out, the
     * second to deregister.
     */
    @Test
    public void logoutAndDeregisterReturnToLogin() throws Exception {
        AppHost.startProviders();
        AppHost.backend();
        UserInfoModel first = AppHost.signIn("13900000023");
        AccountAndSafeActivity screen = open();
        // The number is masked to its first three and last four digits: 13900000023 shows as
        // 139****0023.
        assertEquals("139****0023", screen.getBinding().ivPhoneNumber.getText().toString());
        screen.getBinding().tvSignOut.performClick();
        assertLoginOpened(LoginAccreditActivityFrom.LoginOut);
        // After logout the stored user is the text "null", not an absent key, which would give the
        // "" default.
        assertEquals("null", KvStore.getStringOrDefault("userinfo", ""));
        // 410 from user/info shows the server no longer takes the first user's token.
        assertEquals(410, status("user/info", first.getToken()));

        // A new user is signed in because the first one's token is now refused.
        UserInfoModel second = AppHost.signIn("13900000024");
        AccountAndSafeActivity again = open();
        // The 900 ms idles, here and before the dialog button, match the wait the other screens'
        // tap helpers use so that a click is taken.
        AppHost.idle(900);
        again.getBinding().llPhoneSignOff.performClick();
        LoginOffDialog dialog = AppHost.find(again, LoginOffDialog.class);
        assertNotNull(dialog);
        AppHost.idle(900);
        dialog.findViewById(R.id.tv_login_off).performClick();
        assertLoginOpened(LoginAccreditActivityFrom.LoginOff);
        assertEquals(410, status("user/info", second.getToken()));
    }

    /**
     * The screen is started directly by intent, without going through the drawer.
     */
    private static AccountAndSafeActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountAndSafeActivity.class);
        return (AccountAndSafeActivity) AppHost.start(intent).get();
    }

    private static void assertLoginOpened(LoginAccreditActivityFrom from) {
        // The one-element array keeps the intent once it is found, so later polls do not ask for
        // another; the wait also needs the signed-in user to be cleared, as the two may settle at
        // different moments.
        Intent[] next = new Intent[1];
        AppHost.idleUntil(() -> (next[0] != null || (next[0] = AppHost.nextStarted()) != null)
                && AccountManager.userInfo == null, 10_000);
        assertNotNull(next[0]);
        assertEquals(LoginAccreditActivity.class.getName(), next[0].getComponent().getClassName());
        // The -1 default makes a missing "from" extra fail the check.
        assertEquals(from.getFrom(), next[0].getIntExtra("from", -1));
        assertNull(AccountManager.userInfo);
    }

    /** The envelope code the backend answers the token with. */
    private static int status(String path, String token) {
        // A post that succeeds returns 0.
        try {
            AppHost.post(path, new JSONObject(), token);
            return 0;
        } catch (java.io.IOException e) {
            // The exception message starts with the path and two more characters before the JSON
            // envelope: for "user/info" (9 characters) the first 11 are skipped.
            return JSONObject.parseObject(e.getMessage().substring(path.length() + 2)).getIntValue("code");
        }
    }
}
