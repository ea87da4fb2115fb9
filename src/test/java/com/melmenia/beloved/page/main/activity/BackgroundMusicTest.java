/*
 * Job 31: home's music pauses when the app goes to the background (its last activity stops) and
 * plays again when it comes back to the foreground.
 */
package com.melmenia.beloved.page.main.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;

import com.melmenia.beloved.AppHost;
import com.melmenia.beloved.config.AgreeProtocolPrefs;
import com.melmenia.beloved.utils.musicplayer.BackgroundMusicPlayer;
import com.melmenia.beloved.utils.musicplayer.BackgroundMusicPlayerTwo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppHost.MediaPlayerShadow.class)
public class BackgroundMusicTest {

    @Test
    public void musicPausesInTheBackgroundAndResumesInTheForeground() throws Exception {
        // the app's raw tracks, as the media player finds them (one minute each)
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        AppHost.backend();
        AgreeProtocolPrefs.setAgreeProtocol(true);
        AppHost.signInQaDone("13900000031");
        ActivityController<Activity> launcher = AppHost.start(AppHost.launcherIntent());
        Intent[] next = new Intent[1];
        AppHost.idleUntil(() -> (next[0] = AppHost.nextStarted()) != null, 10_000);
        launcher.pause().stop().destroy();
        ActivityController<MainActivity> home = AppHost.start(next[0]);
        AppHost.idle(1000);
        MediaPlayer bg = BackgroundMusicPlayer.getInstance().mediaPlayer;
        MediaPlayer scene = BackgroundMusicPlayerTwo.getInstance().mediaPlayer;
        assertTrue(bg.isPlaying() && scene.isPlaying());

        home.pause().stop();
        AppHost.idle(100);
        assertFalse(bg.isPlaying());
        assertFalse(scene.isPlaying());

        home.start().resume();
        AppHost.idle(100);
        assertTrue(bg.isPlaying() && scene.isPlaying());
    }
}
