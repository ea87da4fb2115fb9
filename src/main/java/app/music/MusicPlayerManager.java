/*
 * Static holder for the music service binding, shared by MusicServiceConnection and
 * ActivityTracker. The static block creates the single tracker (with its empty activity list), the
 * interceptor chain and the connection object. bindMusicService binds MusicService with
 * BIND_AUTO_CREATE through that one connection. The connection callbacks then fill musicBinder and
 * connected, and re-enter bindMusicService after a disconnect. application must be set first,
 * otherwise binding does nothing.
 */
package app.music;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import app.player.InterceptorChain;

import com.lzx.starrysky.notification.imageloader.ImageLoader;
import com.lzx.starrysky.service.MusicService;
import com.lzx.starrysky.service.MusicServiceBinder;

import java.util.ArrayList;
import java.util.WeakHashMap;

public abstract class MusicPlayerManager {
    public static Application application;
    public static int connectAttempts;
    /**
     * Volatile because the connection callbacks write this flag and bindMusicService reads it as
     * its guard.
     */
    public static volatile boolean connected;
    public static ImageLoader imageLoader;
    public static MusicServiceBinder musicBinder;
    /**
     * Weak keys let an entry vanish once its ContextWrapper is no longer referenced anywhere else.
     */
    public static final WeakHashMap contextConnections = new WeakHashMap();
    public static final ArrayList interceptors = new ArrayList();
    public static final String cacheDir = "";
    /**
     * Handed, with cacheDir, to the binder's cache on each connection.
     */
    public static final long cacheMaxSize = 536870912;
    public static final boolean cacheEnabled = true;
    public static final ActivityTracker activityTracker;
    public static final InterceptorChain interceptorChain;
    public static final MusicServiceConnection serviceConnection;

    static {
        ActivityTracker tracker = new ActivityTracker();
        new ArrayList();
        tracker.activities = new ArrayList();
        activityTracker = tracker;

        InterceptorChain chain = new InterceptorChain();
        chain.index = -1;
        interceptorChain = chain;

        serviceConnection = new MusicServiceConnection();
    }

    public static final void bindMusicService() {
        try {
            // Returns silently when already connected or when no Application was provided;
            // failures from bindService are printed, not rethrown.
            if (connected || application == null) return;

            ContextWrapper contextWrapper = new ContextWrapper(application);
            Intent intent = new Intent(contextWrapper, MusicService.class);
            MusicServiceConnection musicServiceConnection = serviceConnection;
            // The wrapper is recorded only when bindService reports success.
            if (contextWrapper.bindService(intent, musicServiceConnection, Context.BIND_AUTO_CREATE)) {
                contextConnections.put(contextWrapper, musicServiceConnection);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
