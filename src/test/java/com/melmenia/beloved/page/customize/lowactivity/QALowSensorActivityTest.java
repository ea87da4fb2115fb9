/*
 * Job 10: the questionnaire, as the launch screen opens it for a new user who has watched the
 * prologue (this device has no accelerometer, so the low version). Six scenes, one answer each;
 * the last answer sends them all to qa/batchSubmit; the envelope opens on the letter the server
 * wrote from those answers; tapping it leads home, and a restart goes straight home.
 */
package com.melmenia.beloved.page.customize.lowactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.melmenia.beloved.AppHost;
import com.melmenia.beloved.R;
import com.melmenia.beloved.config.AgreeProtocolPrefs;
import com.melmenia.beloved.page.customize.lowversionfragment.QASixLowFragment;
import com.melmenia.beloved.utils.preference.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QALowSensorActivityTest {

    @Test
    public void sixAnswersGiveTheServersLetterThenHome() throws Exception {
        AppHost.backend();
        AgreeProtocolPrefs.setAgreeProtocol(true);
        AppHost.signIn("13900000101");
        AppPreferences.setQABeforeCompleted(true);

        AppHost.start(AppHost.launcherIntent());
        QALowSensorActivity qa = AppHost.<QALowSensorActivity>start(AppHost.awaitStarted(10_000)).get();
        AppHost.answerSixScenes(qa);

        // the letter the server wrote from the six answers
        QASixLowFragment six = (QASixLowFragment) qa.getSupportFragmentManager().findFragmentByTag("f5");
        View scene = six.requireView();
        View envelope = scene.findViewById(R.id.spineView);
        // the envelope opens once its first animation has played (animStep 2)
        AppHost.idleUntil(() -> envelope.getVisibility() == View.VISIBLE && six.getAnimStep() == 2, 20_000);
        AppHost.tap(envelope);
        TextView body = scene.findViewById(R.id.tv_z);
        AppHost.idleUntil(() -> body.getText().toString().contains("当被问到"), 20_000);
        assertTrue(body.getText().toString().contains("「温暖，有香味的空气」"));
        assertTrue(((TextView) scene.findViewById(R.id.tv_titleTitle)).getText().toString().startsWith("写给"));

        AppHost.idle(3_000);
        AppHost.tap(scene.findViewById(R.id.tv_content));
        Intent home = AppHost.nextStarted();
        assertNotNull(home);
        assertEquals("com.melmenia.beloved.page.main.activity.MainActivity", home.getComponent().getClassName());
        assertTrue(qa.isFinishing());

        // a restart: user/info now says the questionnaire is done (qaStatus 2), so the launcher
        // opens home and finishes. In this same process its LiveData first hands it the user
        // stored before (qaStatus 1); a new process has only user/info's answer, so the last
        // screen opened counts.
        android.app.Activity launcher = AppHost.start(AppHost.launcherIntent()).get();
        AppHost.idleUntil(launcher::isFinishing, 10_000);
        Intent last = AppHost.nextStarted(); // the newest
        assertTrue(launcher.isFinishing());
        assertEquals("com.melmenia.beloved.page.main.activity.MainActivity", last.getComponent().getClassName());
    }
}
