/* Stand-in for the unserved StarrySky music library: plays songs for real through the served ExoPlayer (e):
 * j(song, playWhenReady) plays a song's url, h() tells whether it plays, i() pauses, k() stops;
 * i is the current song, d()/e() its id and url.
 */
package com.lzx.starrysky.playback;

import android.content.Context;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.lzx.starrysky.SongInfo;

public class b implements g_2 {
    public SimpleExoPlayer e;
    public SongInfo i;
    private final Context context;

    /** cache and cacheEnabled are the service's media cache settings; songs stream uncached here. */
    public b(Context context, Object cache, boolean cacheEnabled) {
        this.context = context;
    }

    public void j(SongInfo song, boolean playWhenReady) {
        if (e == null) e = new SimpleExoPlayer.Builder(context).build();
        i = song;
        e.setMediaItem(MediaItem.fromUri(song.getSongUrl()));
        e.prepare();
        e.setPlayWhenReady(playWhenReady);
    }

    public boolean h() {
        return e != null && e.isPlaying();
    }

    public void i() {
        if (e != null) e.pause();
    }

    public void k() {
        if (e != null) e.stop();
    }

    public String d() {
        return i == null ? null : i.getSongId();
    }

    public String e() {
        return i == null ? null : i.getSongUrl();
    }
}
