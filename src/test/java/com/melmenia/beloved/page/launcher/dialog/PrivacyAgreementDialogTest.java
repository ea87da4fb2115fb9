/*
 * Job 3: the privacy dialog over the launch screen. Its text links the user agreement and the
 * privacy policy (each opens the web page); "同意并继续" stores the flag, starts the SDKs and, with
 * no stored user, opens the login screen.
 */
package com.melmenia.beloved.page.launcher.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.melmenia.beloved.AppHost;
import com.melmenia.beloved.R;
import com.melmenia.beloved.config.AgreeProtocolPrefs;
import com.melmenia.report.thinkingdata.ThinkingDataReporter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Each test here starts the launch screen with no agreement stored, so the privacy dialog is the
 * first thing shown, and checks that nothing runs before the user agrees.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacyAgreementDialogTest {

    @Test
    public void linksThePagesAndAgreeGoesOnToLogin() {
        Activity launcher = AppHost.start(AppHost.launcherIntent()).get();
        // Idling 1000 ms of simulated time goes past the launch screen's 500 ms delayed routing,
        // so the dialog is on screen when it is looked up.
        AppHost.idle(1000);
        PrivacyAgreementDialog dialog = AppHost.find(launcher, PrivacyAgreementDialog.class);
        assertNotNull(dialog);

        TextView content = dialog.findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // Exactly two clickable spans are expected, the first over the agreement title and the
        // second over the policy title; any added link in the text changes this count and the
        // indexes used below.
        assertEquals(2, links.length);
        assertEquals("《用户协议》", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        assertEquals("《隐私政策》", text.subSequence(text.getSpanStart(links[1]), text.getSpanEnd(links[1])).toString());
        // Calling a span's onClick with the text view stands in for a tap on that link; each tap
        // must start one WebActivity, read back through nextStarted.
        links[0].onClick(content);
        Intent web = AppHost.nextStarted();
        assertEquals("com.melmenia.beloved.page.web.WebActivity", web.getComponent().getClassName());
        assertEquals("https://cdn.app.example/agreement/user.html", web.getStringExtra("extra_url"));
        links[1].onClick(content);
        assertEquals("https://cdn.app.example/agreement/privacy.html", AppHost.nextStarted().getStringExtra("extra_url"));

        // Before agreeing, the reporter is still disabled, which shows that the analytics start
        // waits for the positive button.
        assertFalse(ThinkingDataReporter.isEnabled());
        dialog.findViewById(R.id.btn_positive).performClick();
        // The extra idle lets the work queued by the click run, so the stored flag, the reporter
        // state and the login start can all be checked.
        AppHost.idle(1000);
        assertTrue(AgreeProtocolPrefs.getAgreeProtocol());
        assertTrue(ThinkingDataReporter.isEnabled());
        assertEquals("com.melmenia.beloved.page.login.activity.LoginAccreditActivity",
                AppHost.nextStarted().getComponent().getClassName());
        // A null lookup after agreeing means the dialog was removed from the launch screen.
        assertNull("dismissed", AppHost.find(launcher, PrivacyAgreementDialog.class));
    }
}
