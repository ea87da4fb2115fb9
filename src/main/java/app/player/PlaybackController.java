/*
 * The music player's control object, shared through CommonUtils.statCache: it holds the playback
 * manager built from the interceptors and the service binder, the listeners registered under a tag
 * (an activity's toString()), the progress listeners, and the current entries.
 */
package app.player;

import com.lzx.starrysky.service.MusicServiceBinder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mediasession.PlaybackManager;

public final class PlaybackController {
    public final PlaybackManager playbackManager;
    public final HashMap<String, Object> tagMap = new HashMap<>();
    public final HashMap<String, Object> listeners = new HashMap<>();
    public final ArrayList<Object> entries = new ArrayList<>();

    public PlaybackController(List interceptors, MusicServiceBinder binder) {
        this.playbackManager = new PlaybackManager(interceptors, binder);
    }
}
