/*
 * Turns media-session transport commands into calls on whatever playback PlaybackManager currently
 * returns. Play, pause, seek and stop act on that playback, cast to com.lzx.starrysky.playback.b,
 * while the skip commands move PlaybackManager's queue and then hand the new song to playMusic.
 * Every step fetches getPlayback() again and null-checks it, so a command that arrives with no
 * playback does nothing.
 */
package mediasession;

import android.support.v4.media.session.MediaSessionCompat;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.lzx.starrysky.SongInfo;
import com.lzx.starrysky.playback.g_2;

import unnamed.QueueTask;

/**
 * 控制 媒体 通过回调处理
 */
public final class MediaSessionCallback
        extends MediaSessionCompat.Callback {

    /**
     * Shared source of the playback and the queue; every callback reads through it.
     */
    public final PlaybackManager playbackManager;

    public MediaSessionCallback(PlaybackManager playbackManager) {
        this.playbackManager = playbackManager;
    }

    /**
     * Resumes by passing the playback's own current song, field i, back to j with true; with no
     * current song the play command is ignored.
     */
    @Override
    public final void onPlay() {
        super.onPlay();
        g_2 playback = playbackManager.getPlayback();
        if (playback != null) {
            SongInfo songInfo = ((com.lzx.starrysky.playback.b) playback).i;
            if (songInfo != null) {
                g_2 current = playbackManager.getPlayback();
                if (current != null) {
                    ((com.lzx.starrysky.playback.b) current).j(songInfo, true);
                }
            }
        }

    }

    /**
     * i() is called only while h() reports true, so a pause in the other state is a no-op.
     */
    @Override
    public final void onPause() {
        super.onPause();
        PlaybackManager manager = this.playbackManager;
        g_2 playback = manager.getPlayback();
        if (playback != null && ((com.lzx.starrysky.playback.b) playback).h()) {
            playback = manager.getPlayback();
            if (playback != null) {
                ((com.lzx.starrysky.playback.b) playback).i();
            }


        }
    }

    /**
     * The next song is fetched and played only when skipQueue(1) succeeds; otherwise playback is
     * left as it is.
     */
    @Override
    public final void onSkipToNext() {
        super.onSkipToNext();
        PlaybackManager manager = this.playbackManager;
        QueueTask queue = manager.queue;
        if (queue.skipQueue(1)) {
            manager.playMusic(queue.getSongInfo(false));
        }

    }

    @Override
    public final void onSkipToPrevious() {
        super.onSkipToPrevious();
        PlaybackManager manager = this.playbackManager;
        QueueTask queue = manager.queue;
        if (queue.skipQueue(-1)) {
            manager.playMusic(queue.getSongInfo(false));
        }
    }

    /**
     * Seeking is done directly on the ExoPlayer in field e; the second block then reads the
     * playback again and may restart the current song.
     */
    @Override
    public final void onSeekTo(long position) {
        super.onSeekTo(position);
        g_2 playback = playbackManager.getPlayback();
        if (playback != null) {
            com.lzx.starrysky.playback.b exoPlayback = (com.lzx.starrysky.playback.b) playback;
            SimpleExoPlayer player = exoPlayback.e;
            if (player != null) {
                player.seekTo(position);
            }
        }
        g_2 seekedPlayback = playbackManager.getPlayback();
        if (seekedPlayback != null) {
            com.lzx.starrysky.playback.b exoPlayback = (com.lzx.starrysky.playback.b) seekedPlayback;
            SimpleExoPlayer player = exoPlayback.e;
            // state 3: ready; resume if the player is not set to play
            if (player != null && player.getPlaybackState() == 3) {
                SimpleExoPlayer readyPlayer = exoPlayback.e;
                // A missing player here counts as not playing, so j is still called.
                if (readyPlayer == null || !readyPlayer.getPlayWhenReady()) {
                    g_2 current = playbackManager.getPlayback();
                    if (current != null) {
                        SongInfo songInfo = ((com.lzx.starrysky.playback.b) current).i;
                        if (songInfo != null) {
                            g_2 resumed = playbackManager.getPlayback();
                            if (resumed != null) {
                                ((com.lzx.starrysky.playback.b) resumed).j(songInfo, true);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Stops through k() only; the queue and the session are not touched.
     */
    @Override
    public final void onStop() {
        super.onStop();
        g_2 playback = this.playbackManager.getPlayback();
        if (playback != null) {
            ((com.lzx.starrysky.playback.b) playback).k();
        }
    }

}
