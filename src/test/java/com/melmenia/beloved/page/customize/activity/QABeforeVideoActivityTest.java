/*
 * Job 8: the prologue video, as the launch screen opens it for a new user (qaStatus 1). The video
 * plays from the cached copy of assets/video/xu_zhang.mp4, pauses at 18 s and asks its question;
 * the tapped answer is saved (selectQaModel), the video plays on, and at its end the
 * questionnaire opens and the prologue counts as watched.
 */
package com.melmenia.beloved.page.customize.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.melmenia.beloved.AppHost;
import com.melmenia.beloved.config.AgreeProtocolPrefs;
import com.melmenia.beloved.utils.preference.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class QABeforeVideoActivityTest {

    @Test
    public void pausesAt18sAsksSavesTheAnswerAndOpensTheQuestionnaire() throws Exception {
        AppHost.backend();
        AgreeProtocolPrefs.setAgreeProtocol(true);
        AppHost.signIn("13900000081");
        // the media the player opens: the app's cached copy of the bundled video, 30 s long
        String cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "xu_zhang.mp4").getAbsolutePath();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(cached), new ShadowMediaPlayer.MediaInfo(30_000, 0));

        AppHost.start(AppHost.launcherIntent());
        Intent next = AppHost.awaitStarted(10_000);
        assertEquals(QABeforeVideoActivity.class.getName(), next.getComponent().getClassName());
        QABeforeVideoActivity video = AppHost.<QABeforeVideoActivity>start(next).get();

        AppHost.idle(17_000);
        assertTrue(video.getBinding().player.isPlaying());
        assertEquals(View.GONE, video.getBinding().rlv.getVisibility());
        AppHost.idle(8_000);
        assertFalse("paused at 18 s", video.getBinding().player.isPlaying());
        assertEquals("你最近感到不安的频率是？", video.getBinding().tvTitle.getText().toString());
        assertEquals(View.VISIBLE, video.getBinding().rlv.getVisibility());

        video.getBinding().rlv.measure(0, 0);
        video.getBinding().rlv.layout(0, 0, 1080, 1000);
        video.getBinding().rlv.getChildAt(1).performClick();
        assertTrue(AppPreferences.getSelectQaModel().contains("\"answer\":\"偶尔会有\""));
        AppHost.idle(15_000);
        Intent sensor = AppHost.nextStarted();
        assertNotNull("the video ended", sensor);
        assertEquals("com.melmenia.beloved.page.customize.lowactivity.QALowSensorActivity", sensor.getComponent().getClassName());
        assertTrue(AppPreferences.isQABeforeCompleted());
        assertTrue(video.isFinishing());
    }
}
