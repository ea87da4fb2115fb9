/*
 * Job 5: phone login. From the launch screen (agreement stored, no user) to the login screen;
 * "其他手机号登录" shows the code form, user/sendCode's code fills the code field, and with the
 * agreement box unticked the login button opens AgreementDialog, whose agree button ticks the box
 * and logs in (user/login, loginType mobile). The user is stored under "userinfo" and a new user
 * (qaStatus 1) is routed on to the onboarding.
 */
package com.melmenia.beloved.page.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.melmenia.beloved.AppHost;
import com.melmenia.beloved.R;
import com.melmenia.beloved.config.AgreeProtocolPrefs;
import com.melmenia.beloved.page.login.dialog.AgreementDialog;
import com.melmenia.beloved.page.login.manager.AccountManager;
import com.melmenia.beloved.page.login.model.UserInfoModel;
import com.melmenia.beloved.page.login.view.PhoneVerificationView;
import com.melmenia.core.utils.KvStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginAccreditActivityTest {
    private static final String ONBOARDING = "com.melmenia.beloved.page.customize.activity.QABeforeVideoActivity";

    @Test
    public void phoneAndCodeLogInOnceTheAgreementIsAccepted() throws Exception {
        AppHost.backend();
        AgreeProtocolPrefs.setAgreeProtocol(true);
        AppHost.start(AppHost.launcherIntent());
        AppHost.idle(600);
        LoginAccreditActivity login = (LoginAccreditActivity) AppHost.start(AppHost.nextStarted()).get();

        login.getBinding().llElsePhone.performClick();
        PhoneVerificationView form = login.getBinding().phoneVerificationView;
        assertEquals(View.VISIBLE, form.getVisibility());
        EditText phone = form.findViewById(R.id.et_phone_num);
        EditText code = form.findViewById(R.id.et_code);
        phone.setText("13900000005");
        AppHost.idle(900);
        form.findViewById(R.id.tv_get_code).performClick();
        AppHost.idleUntil(() -> code.length() == 6, 10_000);
        assertEquals("the sent code fills the field", 6, code.length());

        AppHost.idle(900);
        form.findViewById(R.id.tv_bt).performClick();
        AgreementDialog agreement = AppHost.find(login, AgreementDialog.class);
        assertNotNull("unticked box: the agreement dialog", agreement);
        AppHost.idle(900);
        agreement.findViewById(R.id.btn_positive).performClick();
        Intent next = AppHost.awaitStarted(10_000);
        assertNotNull("logged in and routed", next);
        assertEquals(ONBOARDING, next.getComponent().getClassName());
        assertTrue(login.getBinding().rbAgreement.isChecked());

        UserInfoModel stored = JSON.parseObject(KvStore.getStringOrDefault("userinfo", ""), UserInfoModel.class);
        assertEquals("13900000005", stored.getMobile());
        assertEquals(AccountManager.userInfo.getToken(), stored.getToken());
        assertTrue(stored.getToken().startsWith("tk-"));
    }
}
