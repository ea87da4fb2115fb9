/*
 * Job 24: change phone. From the account screen's phone row to ModifyPhoneActivity: a number
 * bound to another account gets code 10002 and BindTipDialog's fixed message; a free number, its
 * sent code filled in, is changed (user/changeMobile), the screen hands it back and the account
 * screen shows it; user/info then returns the new number (the next start refreshes the user).
 */
package com.melmenia.beloved.page.setting.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.melmenia.beloved.AppHost;
import com.melmenia.beloved.R;
import com.melmenia.beloved.config.AgreeProtocolPrefs;
import com.melmenia.beloved.page.login.manager.AccountManager;
import com.melmenia.beloved.page.setting.dialog.BindTipDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class ModifyPhoneActivityTest {

    @Test
    public void aFreeNumberIsChangedAndABoundOneRefused() throws Exception {
        AppHost.startProviders();
        AppHost.backend();
        AgreeProtocolPrefs.setAgreeProtocol(true);
        AppHost.signIn("13900000124");
        AppHost.signIn("13900000024");
        AccountAndSafeActivity account = (AccountAndSafeActivity) AppHost.start(
                new Intent(RuntimeEnvironment.getApplication(), AccountAndSafeActivity.class)).get();
        account.getBinding().llPhoneNumber.performClick();
        Intent open = AppHost.nextStarted();
        assertEquals(ModifyPhoneActivity.class.getName(), open.getComponent().getClassName());
        ModifyPhoneActivity modify = (ModifyPhoneActivity) AppHost.start(open).get();

        change(modify, "13900000124");
        AppHost.idleUntil(() -> AppHost.find(modify, BindTipDialog.class) != null, 10_000);
        BindTipDialog tip = AppHost.find(modify, BindTipDialog.class);
        assertNotNull("bound elsewhere: 10002", tip);
        assertEquals("该手机号码已绑定其他账号\n若是您本人账号，可直接登录",
                ((TextView) tip.findViewById(R.id.tv_content)).getText().toString());
        AppHost.idle(900);
        tip.findViewById(R.id.bt).performClick();

        change(modify, "13900000224");
        AppHost.idleUntil(modify::isFinishing, 10_000);
        assertTrue(modify.isFinishing());
        Intent result = Shadows.shadowOf(modify).getResultIntent();
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(modify).getResultCode());
        Shadows.shadowOf(account).receiveResult(open, Activity.RESULT_OK, result);
        assertEquals("139****0224", account.getBinding().ivPhoneNumber.getText().toString());

        // the next start refreshes the user from user/info
        AppHost.start(AppHost.launcherIntent());
        AppHost.idleUntil(() -> "13900000224".equals(AccountManager.userInfo.getMobile()), 10_000);
        assertEquals("13900000224", AccountManager.userInfo.getMobile());
    }

    /** Types the number, asks for its code (the form fills it in) and confirms. */
    private static void change(ModifyPhoneActivity modify, String mobile) throws InterruptedException {
        Thread.sleep(850); // the buttons' debounce runs on the wall clock
        EditText phone = modify.findViewById(R.id.et_phone_num);
        EditText code = modify.findViewById(R.id.et_code);
        phone.setText(mobile);
        code.setText("");
        AppHost.idle(900);
        modify.findViewById(R.id.tv_get_code).performClick();
        AppHost.idleUntil(() -> code.length() == 6, 10_000);
        assertEquals(6, code.length());
        AppHost.idle(900);
        modify.findViewById(R.id.tv_bt).performClick();
    }
}
