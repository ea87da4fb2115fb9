/*
 * Bounds an LRU cache of bitmap pairs by their total byte count rather than by entry count.
 */
package app.artwork;

import android.graphics.Bitmap;

import androidx.collection.LruCache;

import app.compat.NullChecks;

public final class BitmapLruCache extends LruCache<String, Bitmap[]> {
    // Each entry holds two bitmaps; both count toward the cache size.
    @Override
    public final int sizeOf(String key, Bitmap[] value) {
        NullChecks.checkNotNullParameter(key, "key");
        NullChecks.checkNotNullParameter(value, "value");
        // Needs at least two elements; a shorter array throws ArrayIndexOutOfBoundsException.
        return value[0].getByteCount() + value[1].getByteCount();
    }

    public BitmapLruCache(int maxSize) {
        super(maxSize);
    }
}
