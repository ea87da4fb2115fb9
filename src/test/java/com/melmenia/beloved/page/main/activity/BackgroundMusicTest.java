/*
 * Job 31: home's music pauses when the app goes to the background (its last activity stops) and
 * plays again when it comes back to the foreground. The SDK start binds StarrySky's music service.
 */
package com.melmenia.beloved.page.main.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.media.MediaPlayer;

import com.melmenia.beloved.AppHost;
import com.melmenia.beloved.config.AgreeProtocolPrefs;
import com.melmenia.beloved.init.AppSdkInitializer;
import com.melmenia.beloved.utils.musicplayer.BackgroundMusicPlayer;
import com.melmenia.beloved.utils.musicplayer.BackgroundMusicPlayerTwo;
import com.lzx.starrysky.service.MusicService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.music.MusicPlayerManager;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppHost.MediaPlayerShadow.class)
public class BackgroundMusicTest {

    @Test
    public void musicPausesInTheBackgroundAndResumesInTheForeground() throws Exception {
        // the app's raw tracks, as the media player finds them (one minute each)
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        AppHost.backend();
        AgreeProtocolPrefs.setAgreeProtocol(true);
        // Robolectric binds a service only to the binder given for its intent: MusicService's own
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, MusicService.class),
                new ComponentName(app, MusicService.class), Robolectric.setupService(MusicService.class).onBind(null));
        // what App does at start once the agreement is stored: StarrySky's service binding follows the activities
        AppSdkInitializer.initSdks();
        AppHost.signInQaDone("13900000031");
        ActivityController<Activity> launcher = AppHost.start(AppHost.launcherIntent());
        Intent next = AppHost.awaitStarted(10_000);
        launcher.pause().stop().destroy();
        ActivityController<MainActivity> home = AppHost.start(next);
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
        assertTrue("the music service is bound", MusicPlayerManager.connected);
    }
}
