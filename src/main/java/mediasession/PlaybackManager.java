/*
 * Keeps the interceptors the playback runs through, the item list restored from them, and the
 * service binder whose playback is the current one.
 */
package mediasession;

import com.lzx.starrysky.playback.g_2;
import com.lzx.starrysky.service.MusicServiceBinder;

import java.util.ArrayList;
import java.util.List;

import app.task.ItemList;

public final class PlaybackManager {
    public final List interceptors;
    public final ItemList itemList = new ItemList();
    private final MusicServiceBinder binder;

    public PlaybackManager(List interceptors, MusicServiceBinder binder) {
        this.interceptors = interceptors;
        this.binder = binder;
        itemList.items = new ArrayList(interceptors);
    }

    /** The binder's playback, or null while the service is not bound. */
    public g_2 currentPlayback() {
        return binder == null ? null : binder.b;
    }
}
