/*
 * Handles the MediaPlayer prepared event for both background players. It marks the owner PREPARED,
 * pushes the owner's config into the engine and makes sure the engine is not left playing. It then
 * posts a prepared notification to the owner's main-thread handler.
 */
package com.melmenia.beloved.utils.musicplayer;

import android.media.MediaPlayer;

/**
 * 音频准备就绪回调
 */
public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    // 0: BackgroundMusicPlayer，其他: BackgroundMusicPlayerTwo
    public final int kind;
    public final Object owner;
    public final MediaPlayer mediaPlayer;

    public PreparedListener(Object owner, MediaPlayer mediaPlayer, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.mediaPlayer = mediaPlayer;
    }

    @Override
    public final void onPrepared(MediaPlayer player) {
        // kind must match the owner's class or the cast throws ClassCastException;
        // BackgroundMusicPlayer.createPlayer passes 0 and BackgroundMusicPlayerTwo.createPlayer
        // passes 1.
        switch (kind) {
            case 0:
                {
                    BackgroundMusicPlayer musicPlayer = (BackgroundMusicPlayer) owner;
                    musicPlayer.state = BackgroundMusicPlayer.PlayerState.PREPARED;
                    musicPlayer.applyConfig();
                    // If applyConfig left the engine running, it is paused so audio stays silent
                    // until start moves the state from PREPARED to STARTED.
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                    }
                    musicPlayer.mainHandler.post(new ListenerDispatcher(musicPlayer, 1));
                    return;
                }
            default:
                {
                    BackgroundMusicPlayerTwo musicPlayer = (BackgroundMusicPlayerTwo) owner;
                    musicPlayer.currentState = BackgroundMusicPlayerTwo.PlayerState.PREPARED;
                    musicPlayer.applyConfig();
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                    }
                    // Code 2 is the prepared branch of ListenerDispatcherTwo, whose numbering
                    // differs from ListenerDispatcher, where prepared is 1.
                    musicPlayer.mainHandler.post(new ListenerDispatcherTwo(musicPlayer, 2));
                    return;
                }
        }
    }
}
