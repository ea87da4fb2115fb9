/*
 * Receives the binding result for the music service and sets up the shared MusicPlayerManager
 * state from it. When the service returns a MusicServiceBinder, the connection resets the retry
 * counter, stores the binder, and copies the cache directory, size limit and cache flag into it.
 * It then builds the binder's MediaCache and playback object, and marks the manager connected.
 * Other binder types are ignored, so connected stays false. Any exception during setup is printed
 * and leaves connected unchanged. A disconnect clears the flag and calls bindMusicService again,
 * with at most three retries in a row.
 */
package app.music;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.cache.MediaCache;
import app.compat.NullChecks;

import com.lzx.starrysky.playback.SoundPoolPlayback;
import com.lzx.starrysky.service.MusicServiceBinder;

public final class MusicServiceConnection implements ServiceConnection {
    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        try {
            if (service instanceof MusicServiceBinder) {
                // Resetting here gives each successful connection a fresh allowance of three
                // rebinds.
                MusicPlayerManager.connectAttempts = 0;
                MusicPlayerManager.musicBinder = (MusicServiceBinder) service;
                MusicServiceBinder musicServiceBinder = MusicPlayerManager.musicBinder;
                if (musicServiceBinder != null) {
                    musicServiceBinder.h = false;
                }
                MusicServiceBinder musicServiceBinder2 = MusicPlayerManager.musicBinder;
                if (musicServiceBinder2 != null) {
                    Application application = MusicPlayerManager.application;
                    musicServiceBinder2.c = false;
                }
                MusicServiceBinder musicServiceBinder3 = MusicPlayerManager.musicBinder;
                if (musicServiceBinder3 != null) {
                    String cacheDir = MusicPlayerManager.cacheDir;
                    long maxSize = MusicPlayerManager.cacheMaxSize;
                    NullChecks.checkNotNullParameter(cacheDir, "cacheDestFileDir");
                    // Setting d to null means the null check below always builds a new MediaCache
                    // from e and f on every connection.
                    musicServiceBinder3.d = null;
                    musicServiceBinder3.e = cacheDir;
                    musicServiceBinder3.f = maxSize;
                }
                MusicServiceBinder musicServiceBinder4 = MusicPlayerManager.musicBinder;
                if (musicServiceBinder4 != null) {
                    musicServiceBinder4.g = MusicPlayerManager.cacheEnabled;
                }
                MusicServiceBinder musicServiceBinder5 = MusicPlayerManager.musicBinder;
                if (musicServiceBinder5 != null) {
                    MediaCache cacheManager = (MediaCache) musicServiceBinder5.d;
                    Context context = musicServiceBinder5.a;
                    if (cacheManager == null) {
                        musicServiceBinder5.d = new MediaCache(context, musicServiceBinder5.e, musicServiceBinder5.f);
                    }
                    // Must follow the MediaCache step because it takes d, which is guaranteed
                    // non-null by then.
                    musicServiceBinder5.b = new com.lzx.starrysky.playback.b(context, musicServiceBinder5.d, musicServiceBinder5.g);
                    new SoundPoolPlayback(context);
                }
                // Set last, so connected becomes true only when every setup step above ran without
                // throwing.
                MusicPlayerManager.connected = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        Application application = MusicPlayerManager.application;
        MusicPlayerManager.connected = false;
        // Traced from 0, successive disconnects raise the counter to 1, 2 and 3, each time with a
        // rebind; at 3 the check fails and no more binds happen until a connection resets it.
        if (MusicPlayerManager.connectAttempts < 3) {
            int attempts = MusicPlayerManager.connectAttempts;
            MusicPlayerManager.connectAttempts = attempts + 1;
            MusicPlayerManager.bindMusicService();
        }
    }
}
