/*
 * Main-thread notices of the background music players' playing state, which the minifier merged
 * under this name; the tag picks the player. Tag 2 (BackgroundMusicPlayer): a stop to playing
 * reaches every PlayerListener as onPaused (the interface has no callback for playing). Tag 3
 * (BackgroundMusicPlayerTwo): its listeners are plain objects with no callback, so nothing is told.
 */
package com.google.android.exoplayer2.audio;

import com.melmenia.beloved.utils.musicplayer.BackgroundMusicPlayer;
import com.melmenia.beloved.utils.musicplayer.PlayerListener;

public final class a implements Runnable {
    private final int tag;
    private final Object player;
    private final boolean playing;

    public a(int tag, Object player, boolean playing) {
        this.tag = tag;
        this.player = player;
        this.playing = playing;
    }

    @Override
    public void run() {
        if (tag == 2 && !playing) {
            for (PlayerListener listener : ((BackgroundMusicPlayer) player).listeners) {
                listener.onPaused();
            }
        }
    }
}
