/*
 * The music service's media cache settings: the folder songs are cached in (the app's cache folder
 * plus "StarrySkyCache" when none is given), made on construction, and the size limit in bytes.
 */
package app.cache;

import android.content.Context;

import java.io.File;

public final class MediaCache {
    public final File folder;
    public final long maxSize;

    public MediaCache(Context context, String cacheDir, long maxSize) {
        this.folder = cacheDir == null || cacheDir.isEmpty()
                ? new File(context.getCacheDir(), "StarrySkyCache") : new File(cacheDir);
        this.folder.mkdirs();
        this.maxSize = maxSize;
    }
}
