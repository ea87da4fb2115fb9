/*
 * Turns a MediaPlayer error into the owner's reportError, which sets ERROR, posts a message built
 * from the what and extra codes to the main thread, and releases the engine.
 */
package com.melmenia.beloved.utils.musicplayer;

import android.media.MediaPlayer;

/**
 * 错误处理回调
 */
public final class ErrorListener implements MediaPlayer.OnErrorListener {
    // 0: BackgroundMusicPlayer，其他: BackgroundMusicPlayerTwo
    public final int kind;
    public final Object owner;

    public ErrorListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final boolean onError(MediaPlayer player, int what, int extra) {
        switch (kind) {
            case 0:
                {
                    BackgroundMusicPlayer musicPlayer = (BackgroundMusicPlayer) owner;
                    musicPlayer.reportError("播放错误: what=" + what + ", extra=" + extra);
                    // Returning true marks the error as handled, so MediaPlayer does not follow it
                    // with an OnCompletionListener call.
                    return true;
                }
            default:
                {
                    BackgroundMusicPlayerTwo musicPlayer = (BackgroundMusicPlayerTwo) owner;
                    musicPlayer.reportError("播放错误: what=" + what + ", extra=" + extra);
                    return true;
                }
        }
    }
}
