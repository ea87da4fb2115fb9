/*
 * Job 4: "不同意" in the privacy dialog opens the preview, a picture; its back press asks (by a
 * toast) for a second press within two seconds before it leaves.
 */
package com.melmenia.beloved.page.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import com.melmenia.beloved.AppHost;
import com.melmenia.beloved.R;
import com.melmenia.beloved.config.AgreeProtocolPrefs;
import com.melmenia.beloved.page.launcher.dialog.PrivacyAgreementDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Each comment below rests only on what this test asserts of the launcher, the privacy dialog and
 * the preview.
 */
@RunWith(RobolectricTestRunner.class)
public class MainPreviewActivityTest {

    @Test
    public void disagreeOpensThePreviewThatLeavesOnADoubleBackPress() {
        // The launcher is started as the system would start it, and after a one-second idle its
        // privacy dialog is looked up on it.
        Activity launcher = AppHost.start(AppHost.launcherIntent()).get();
        AppHost.idle(1000);
        PrivacyAgreementDialog dialog = AppHost.find(launcher, PrivacyAgreementDialog.class);
        // The negative button is "不同意"; after the click the stored agreement must still read
        // false.
        dialog.findViewById(R.id.btn_negative).performClick();
        AppHost.idle(500);
        assertFalse(AgreeProtocolPrefs.getAgreeProtocol());
        // The preview is only recorded as the next started intent, so the test starts it itself
        // below to drive it.
        Intent preview = AppHost.nextStarted();
        assertEquals(MainPreviewActivity.class.getName(), preview.getComponent().getClassName());

        Activity activity = AppHost.start(preview).get();
        ImageView picture = activity.findViewById(R.id.iv_pre);
        // A non-null drawable shows the picture was set on the preview's image view.
        assertNotNull(picture.getDrawable());

        // The first press only arms the exit (the toast) and must not finish the screen.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        // 2100 ms passes the two-second window, so the press after it counts as a new first press,
        // and only the press right after that one finishes.
        AppHost.idle(2100);
        activity.onBackPressed();
        assertFalse("the first press no longer counts after 2 s", activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
