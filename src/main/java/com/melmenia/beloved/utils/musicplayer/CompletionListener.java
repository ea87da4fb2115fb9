/*
 * Handles the MediaPlayer completion event for both background players. It forwards the event to
 * the owner's listeners on the main thread only when the owner's config is not looping.
 */
package com.melmenia.beloved.utils.musicplayer;

import android.media.MediaPlayer;

/**
 * 播放完成回调
 */
public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    // 0: BackgroundMusicPlayer，其他: BackgroundMusicPlayerTwo
    public final int kind;
    public final Object owner;

    public CompletionListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        switch (kind) {
            case 0:
                {
                    BackgroundMusicPlayer musicPlayer = (BackgroundMusicPlayer) owner;
                    // A looping engine restarts by itself, so with the default isLooping of true
                    // no completion notification is ever posted.
                    if (!musicPlayer.config.isLooping) {
                        musicPlayer.mainHandler.post(new ListenerDispatcher(musicPlayer, 2));
                    }
                    return;
                }
            default:
                {
                    BackgroundMusicPlayerTwo musicPlayer = (BackgroundMusicPlayerTwo) owner;
                    if (!musicPlayer.config.isLooping) {
                        // Code 1 means completion in ListenerDispatcherTwo, unlike
                        // ListenerDispatcher, where completion is 2.
                        musicPlayer.mainHandler.post(new ListenerDispatcherTwo(musicPlayer, 1));
                    }
                    return;
                }
        }
    }
}
