/*
 * Keeps the interceptors the playback runs through, the item list restored from them, the play
 * queue (a QueueTask over the song lists, its tag the current index) and the service binder whose
 * playback is the current one.
 */
package mediasession;

import com.lzx.starrysky.SongInfo;
import com.lzx.starrysky.playback.g_2;
import com.lzx.starrysky.service.MusicServiceBinder;

import java.util.ArrayList;
import java.util.List;

import app.task.ItemList;
import unnamed.QueueTask;

public final class PlaybackManager {
    public final List interceptors;
    public final ItemList itemList = new ItemList();
    public final QueueTask queue = new QueueTask(new j4.j_2(), 0);
    private final MusicServiceBinder binder;

    public PlaybackManager(List interceptors, MusicServiceBinder binder) {
        this.interceptors = interceptors;
        this.binder = binder;
        itemList.items = new ArrayList(interceptors);
    }

    /** The binder's playback, or null while the service is not bound. */
    public g_2 getPlayback() {
        return binder == null ? null : binder.b;
    }

    /** Checks the song, loads its cover when needed and plays it. */
    public void playMusic(SongInfo songInfo) {
        new SongInfoLoader(this, songInfo).onNext(songInfo);
    }
}
