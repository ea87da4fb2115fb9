/*
 * Receives a song through onNext, checks it, starts a cover load when one is needed and hands the
 * song to the current playback.
 */
package mediasession;

import interceptor.InterceptorCallback;
import app.music.MusicPlayerManager;
import unnamed.QueueTask;

import com.lzx.starrysky.SongInfo;
import com.lzx.starrysky.notification.imageloader.ImageLoader;
import com.lzx.starrysky.playback.g_2;

public final class SongInfoLoader
        implements InterceptorCallback {

    public final PlaybackManager playbackManager;
    /**
     * Always true here, so j is always called with true.
     */
    public final boolean autoPlay;

    public final SongInfo songInfo;

    public SongInfoLoader(PlaybackManager playbackManager,
                          SongInfo songInfo) {
        this.playbackManager = playbackManager;
        this.autoPlay = true;
        this.songInfo = songInfo;
    }


    @Override
    public final void onNext(SongInfo songInfo) {
        // A song with an empty id or url is rejected with an IllegalStateException before anything
        // is loaded or played.
        if (songInfo == null
                || (songInfo.getSongId().length() == 0) || (songInfo.getSongUrl().length() == 0)) {
            throw new IllegalStateException("songId 或 songUrl 不能为空");
        }
        PlaybackManager manager = playbackManager;
        QueueTask queue = manager.queue;
        ImageLoader imageLoader;

        String songCover = songInfo.getSongCover();
        // A null cover is treated as empty, which skips the image load.
        if (songCover == null) {
            songCover = "";
        }
        // load the cover only when it is not cached yet
        if (songCover.length() > 0 && songInfo.getCoverBitmap() == null) {
            imageLoader = MusicPlayerManager.imageLoader;
            if (imageLoader != null) {
                // The load callback gets both the song and the queue; the playback call below does
                // not wait for it.
                imageLoader.a(songCover, new io.reactivex.internal.operators.maybe.d_2(1, songInfo, queue));
            }
        }

        g_2 playback = manager.getPlayback();
        if (playback != null) {
            boolean playWhenReady = this.autoPlay;
            ((com.lzx.starrysky.playback.b) playback).j(songInfo,playWhenReady);
        }
    }
}
