/*
 * Creates, at construction, one active media session whose transport commands go to a
 * MediaSessionCallback sharing the given PlaybackManager.
 */
package mediasession;

import android.app.Application;
import android.support.v4.media.session.MediaSessionCompat;

public final class MediaSessionManager {
    public final MediaSessionCompat mediaSession;
    public final PlaybackManager playbackManager;

    public MediaSessionManager(Application application,
                               PlaybackManager playbackManager) {
        super();
        this.playbackManager = playbackManager;
        this.mediaSession = new MediaSessionCompat(application, "MediaSessionManager");
        // 3 combines FLAG_HANDLES_MEDIA_BUTTONS and FLAG_HANDLES_TRANSPORT_CONTROLS.
        this.mediaSession.setFlags(3);
        this.mediaSession.setCallback(new MediaSessionCallback(playbackManager), null);
        this.mediaSession.setActive(true);
    }
}
