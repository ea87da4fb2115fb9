/*
 * Job 10 on a device with an accelerometer: the launch screen opens QASensorActivity for a new
 * user who has watched the prologue. Six scenes, one answer each; the last answer sends them all
 * to qa/batchSubmit; the envelope opens QALetterDialog on the letter the server wrote from those
 * answers, and its button leads home. Scene two's layers follow the tilt once its question shows.
 */
package com.melmenia.beloved.page.customize.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.TextView;

import com.melmenia.beloved.AppHost;
import com.melmenia.beloved.R;
import com.melmenia.beloved.config.AgreeProtocolPrefs;
import com.melmenia.beloved.page.customize.dialog.QALetterDialog;
import com.melmenia.beloved.page.customize.fragment.QASixFragment;
import com.melmenia.beloved.page.customize.fragment.QATwoFragment;
import com.melmenia.beloved.utils.preference.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class QASensorActivityTest {

    @Test
    public void sixAnswersGiveTheServersLetterThenHome() throws Exception {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Shadows.shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        AppHost.backend();
        AgreeProtocolPrefs.setAgreeProtocol(true);
        AppHost.signIn("13900000110");
        AppPreferences.setQABeforeCompleted(true);

        AppHost.start(AppHost.launcherIntent());
        QASensorActivity qa = AppHost.<QASensorActivity>start(AppHost.awaitStarted(10_000)).get();
        AppHost.answerSixScenes(qa, page -> {
            if (page != 1) return;
            // scene two's layers follow the tilt once its question shows
            QATwoFragment two = (QATwoFragment) qa.getSupportFragmentManager().findFragmentByTag("f1");
            two.onAcceleration(0.5f, 0.5f, 0f);
            AppHost.idle(1_000);
            assertNotEquals(0f, two.getBinding().ivHou.getTranslationX(), 0.01f);
        });

        // the envelope holds the letter the server wrote from the six answers
        QASixFragment six = (QASixFragment) qa.getSupportFragmentManager().findFragmentByTag("f5");
        View envelope = six.requireView().findViewById(R.id.spineView);
        // qa/batchSubmit's answer: the letter is in hand and the envelope shows
        AppHost.idleUntil(() -> six.getQaViewModel() != null, 20_000);
        assertEquals(View.VISIBLE, envelope.getVisibility());
        AppHost.tap(envelope);
        AppHost.idleUntil(() -> AppHost.find(qa, QALetterDialog.class) != null, 5_000);
        QALetterDialog letter = AppHost.find(qa, QALetterDialog.class);
        assertNotNull(letter);
        assertTrue(((TextView) letter.findViewById(R.id.tv_title)).getText().toString().startsWith("写给"));
        assertTrue(((TextView) letter.findViewById(R.id.tv_z)).getText().toString().contains("「温暖，有香味的空气」"));

        AppHost.tap(letter.findViewById(R.id.tv_get_props));
        Intent home = AppHost.awaitStarted(10_000);
        assertEquals("com.melmenia.beloved.page.main.activity.MainActivity", home.getComponent().getClassName());
        assertTrue(qa.isFinishing());
    }
}
