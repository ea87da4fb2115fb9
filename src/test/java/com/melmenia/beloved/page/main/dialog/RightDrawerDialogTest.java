/*
 * Job 21: the sound drawer, from the music icon of a scene's title bar (TitleBarLayoutImage, here
 * in the tree house opened from home): the scene and background music switches are stored and
 * pause and start home's two players.
 */
package com.melmenia.beloved.page.main.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;

import com.melmenia.beloved.AppHost;
import com.melmenia.beloved.R;
import com.melmenia.beloved.page.treehouse.activity.TreeHouseActivity;
import com.melmenia.beloved.utils.musicplayer.BackgroundMusicPlayer;
import com.melmenia.beloved.utils.musicplayer.BackgroundMusicPlayerTwo;
import com.melmenia.beloved.utils.preference.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppHost.MediaPlayerShadow.class)
public class RightDrawerDialogTest {

    @Test
    public void switchesAreStoredAndPauseAndStartThePlayers() throws Exception {
        // the app's raw tracks, as the media player finds them (one minute each)
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        Activity home = AppHost.start(AppHost.launchSignedIn("13900000021")).get();
        AppHost.idle(1000);
        MediaPlayer bg = BackgroundMusicPlayer.getInstance().mediaPlayer;
        MediaPlayer scene = BackgroundMusicPlayerTwo.getInstance().mediaPlayer;
        assertTrue(bg.isPlaying() && scene.isPlaying());

        home.findViewById(R.id.tv_shu_wu).performClick();
        Intent houseIntent = AppHost.nextStarted();
        assertEquals(TreeHouseActivity.class.getName(), houseIntent.getComponent().getClassName());
        TreeHouseActivity house = AppHost.<TreeHouseActivity>start(houseIntent).get();
        AppHost.idle(1000);
        house.getBinding().tlBack.findViewById(R.id.iv_music).performClick();
        AppHost.idle(900);
        RightDrawerDialog drawer = AppHost.find(house, RightDrawerDialog.class);
        assertNotNull("the sound drawer opens", drawer);

        tap(drawer, R.id.iv_cj_music);
        assertFalse(AppPreferences.INSTANCE.isOpenCjMusic$beloved());
        assertFalse(scene.isPlaying());
        tap(drawer, R.id.iv_cj_music);
        assertTrue(scene.isPlaying());

        tap(drawer, R.id.iv_bg_music);
        assertFalse(AppPreferences.isOpenBgMusic());
        assertFalse(bg.isPlaying());
        tap(drawer, R.id.iv_bg_music);
        assertTrue(AppPreferences.isOpenBgMusic());
        assertTrue(bg.isPlaying());
        assertTrue("the scene music comes back with it", scene.isPlaying());
    }

    /** Taps a switch; the same view takes a new click only 800 ms (real time) after the last. */
    private static void tap(RightDrawerDialog drawer, int id) throws InterruptedException {
        Thread.sleep(850);
        drawer.findViewById(id).performClick();
        AppHost.idle(900);
    }
}
